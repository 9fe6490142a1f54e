package torririx;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Carries the arguments needed to promote the service to the foreground with a notification, and
 * applies them only when run.
 */
public final class StartForegroundRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public StartForegroundRunnable(SystemForegroundService s, int id, Notification n, int type) {
        service = s;
        notificationId = id;
        notification = n;
        foregroundServiceType = type;
    }

    @Override
    public final void run() {
        int i = notificationId;
        Notification notif = notification;
        int type = foregroundServiceType;
        // API 29 and later accept the foreground service type. Earlier versions use the
        // two-argument call, which drops the stored type.
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(i, notif, type);
        } else {
            service.startForeground(i, notif);
        }
    }
}
