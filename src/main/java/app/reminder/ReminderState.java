/*
 * Common type for reminder states; Done and Pending carry no data and are used through their
 * static instance fields.
 */
package app.reminder;

public interface ReminderState {

    final class Done implements ReminderState {
        public static final Done instance = new Done();
    }

    final class Pending implements ReminderState {
        public static final Pending instance = new Pending();
    }
}
