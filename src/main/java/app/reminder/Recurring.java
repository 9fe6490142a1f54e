/*
 * Reminder state wrapping a nullable daysLeft value, with equality and hashing defined by that
 * value alone; Recurring(3) equals another Recurring(3) but never an AlmostFinished(3), because
 * equals checks the class first.
 */
package app.reminder;

import kotlin.jvm.internal.Intrinsics;

public final class Recurring implements ReminderState {
    public final Integer daysLeft;

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.f("Recurring(daysLeft=").append(daysLeft).append(')').toString();
    }

    public Recurring(Integer daysLeft) {
        this.daysLeft = daysLeft;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Recurring)) {
            return false;
        }
        Recurring other = (Recurring) o;
        return Intrinsics.areEqual(daysLeft, other.daysLeft);
    }

    @Override
    public final int hashCode() {
        Integer daysLeft = this.daysLeft;
        // Null maps to hash 0, which keeps hashCode consistent with equals.
        return daysLeft == null ? 0 : daysLeft.hashCode();
    }
}
