/*
 * Stateless ReminderState shared through the static instance field.
 */
package app.reminder;

public final class Expired implements ReminderState {
    public static final Expired instance = new Expired();
}
