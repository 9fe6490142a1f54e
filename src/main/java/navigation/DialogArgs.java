/*
 * Builds the lock sheet's NavDirections with a fresh Bundle on each call. The three public names
 * all run indexedDirections, so they differ only in who calls them. The mask decides which given
 * values reach the sheet and which fall back to defaults.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyvelin.cashier.gen.R;

/**
 * Project class (generated navigation directions, missing from the first commit, written from its
 * caller ClickRouter): the main graph's global action to the lock sheet, built with a default mask
 * as the generated code does.
 */
public final class DialogArgs {

    private DialogArgs() {
    }

    /**
     * The global action to the lock sheet with its arguments edit_mode and action_identifier; mask
     * bits 1 and 2 leave them at their defaults (false, 0).
     */
    public static NavDirections indexedDirections(final boolean editMode, final int actionIdentifier, final int mask) {
        final Bundle arguments = new Bundle();
        // E.g. editMode true with mask 1 or 3 stores false; with mask 0 or 2 it stores true.
        arguments.putBoolean("edit_mode", (mask & 1) == 0 && editMode);
        // E.g. actionIdentifier 2 with mask 2 or 3 stores 0; with mask 0 or 1 it stores 2.
        arguments.putInt("action_identifier", (mask & 2) == 0 ? actionIdentifier : 0);
        // The directions hold this one Bundle, so every getArguments call returns the same object.
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_global_lockSheet;
            }

            @Override
            public Bundle getArguments() {
                return arguments;
            }
        };
    }

    /**
     * The same global action to the lock sheet, under the name the order details screen and its
     * delete confirmation build it by (action 1 deletes an item, action 2 the whole order).
     */
    public static NavDirections create(final boolean editMode, final int actionIdentifier, final int mask) {
        return indexedDirections(editMode, actionIdentifier, mask);
    }

    /**
     * The same global action to the lock sheet, under the name the services screen builds it by
     * when a locked service is opened (action 1).
     */
    public static NavDirections createDirections(final boolean editMode, final int actionIdentifier, final int mask) {
        return indexedDirections(editMode, actionIdentifier, mask);
    }
}
