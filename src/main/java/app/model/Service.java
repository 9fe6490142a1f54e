/*
 * Describes a selectable service entry as int name and icon values, a navigation destination and a
 * lock flag. toString, equals and hashCode each cover all four fields.
 */
package app.model;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class Service {
    public final int name;
    public final int icon;
    public final NavDirections dest;
    public final boolean isLocked;

    @Override
    public final String toString() {
        return "Service(name=" + this.name + ", icon=" + this.icon + ", dest=" + this.dest + ", isLocked=" + this.isLocked + ')';
    }

    public Service() {
        throw null;
    }

    /**
     * Only an ActionOnlyNavDirections is accepted here, although the field is typed as the wider
     * NavDirections.
     */
    public Service(int name, int icon, ActionOnlyNavDirections dest, boolean isLocked) {
        this.name = name;
        this.icon = icon;
        this.dest = dest;
        this.isLocked = isLocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Service)) {
            return false;
        } else {
            Service that = (Service) other;
            if (this.name != that.name) {
                return false;
            } else if (this.icon != that.icon) {
                return false;
            } else if (!Intrinsics.areEqual(this.dest, that.dest)) {
                return false;
            } else {
                return this.isLocked == that.isLocked;
            }
        }
    }

    @Override
    public final int hashCode() {
        // dest is dereferenced without a null check, so hashCode needs it set. For example, name
        // 1, icon 2 and an unlocked entry give ((1*31+2)*31 + dest.hashCode())*31 + 0.
        int result = this.name * 31 + this.icon;
        result = (result * 31 + this.dest.hashCode()) * 31;
        int locked = this.isLocked ? 1 : 0;

        return result + locked;
    }
}
