/*
 * Navigation arguments for the lock sheet: an action identifier and an edit-mode flag. fromBundle
 * reads them from a Bundle, and equality and hashing use both fields.
 */
package app.settings.handlers;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class LockSheetArgs implements androidx.navigation.NavArgs {
    public final int actionIdentifier;
    public final boolean editMode;

    public LockSheetArgs() {
        // These are the same defaults fromBundle uses for missing keys: action 0 and edit mode
        // off.
        this(0, false);
    }

    public LockSheetArgs(int actionIdentifier, boolean editMode) {
        this.editMode = editMode;
        this.actionIdentifier = actionIdentifier;
    }

    @Override
    public final String toString() {
        return StringBuilders.build(android.support.v4.media.a_2.f("LockSheetArgs(editMode=").append(editMode)
                .append(", actionIdentifier="), actionIdentifier, ')');
    }

    public static LockSheetArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(LockSheetArgs.class.getClassLoader());
        int actionId = bundle.containsKey("action_identifier")
                ? bundle.getInt("action_identifier")
                : 0;
        // A missing "edit_mode" key gives false, the same as a stored false.
        boolean cond = bundle.containsKey("edit_mode") && bundle.getBoolean("edit_mode");
        return new LockSheetArgs(actionId, cond);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LockSheetArgs)) {
            return false;
        }
        LockSheetArgs other = (LockSheetArgs) o;
        if (editMode != other.editMode) {
            return false;
        }
        return actionIdentifier == other.actionIdentifier;
    }

    @Override
    public final int hashCode() {
        int editMode = this.editMode ? 1 : 0;
        // True adds 31 and false adds 0 before the identifier is added: editMode true with
        // identifier 5 gives 36, while false with 5 gives 5.
        return (editMode != 0 ? 1 : editMode) * 31 + actionIdentifier;
    }
}
