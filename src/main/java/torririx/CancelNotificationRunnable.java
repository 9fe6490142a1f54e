/*
 * Captures a service and a notification id so that, when run, it calls cancel with that id on the
 * service's u field.
 */
package torririx;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationRunnable(SystemForegroundService s, int id) {
        service = s;
        notificationId = id;
    }

    @Override
    public final void run() {
        service.u.cancel(notificationId);
    }
}
