/*
 * Reminder state carrying a nullable daysLeft count; equals, hashCode and toString all come from
 * that single field, so two instances with the same count, or both holding null, compare equal.
 */
package app.reminder;

import kotlin.jvm.internal.Intrinsics;

public final class AlmostFinished implements ReminderState {
    public final Integer daysLeft;

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.f("AlmostFinished(daysLeft=").append(daysLeft).append(')').toString();
    }

    public AlmostFinished(Integer daysLeft) {
        this.daysLeft = daysLeft;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlmostFinished)) {
            return false;
        }
        AlmostFinished other = (AlmostFinished) o;
        return Intrinsics.areEqual(daysLeft, other.daysLeft);
    }

    @Override
    public final int hashCode() {
        Integer daysLeft = this.daysLeft;
        // A null count hashes to 0, which agrees with equals, where Intrinsics.areEqual treats two
        // nulls as equal.
        return daysLeft == null ? 0 : daysLeft.hashCode();
    }
}
