/*
 * Static forwarder: show passes all four arguments unchanged to
 * NotificationHelper.showNotification, so the channel, the id and the mask are all handled there.
 */
package util;

import app.common.NotificationHelper;

/**
 * Project class under the name the debit receipt observer uses for the app's notifications; they
 * are posted by app.common.NotificationHelper on its low-quantity channel.
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    /** Posts the notification; defaultMask bit 2 drops the message and bit 4 uses id 0. */
    public static void show(String title, String message, int notificationId, int defaultMask) {
        NotificationHelper.showNotification(title, message, notificationId, defaultMask);
    }
}
