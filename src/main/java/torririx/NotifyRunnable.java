/*
 * Holds a service, an id and a Notification so that running it posts that notification under that
 * id through notify on the service's u field.
 */
package torririx;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotifyRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public NotifyRunnable(SystemForegroundService s, int id, Notification n) {
        service = s;
        notificationId = id;
        notification = n;
    }

    @Override
    public final void run() {
        service.u.notify(notificationId, notification);
    }
}
