/*
 * Keeps one shared notification builder and manager for low-quantity alerts. initialize must run
 * before showNotification, because until then both static fields are null. Each show call
 * overwrites the shared builder's title, text and sound, then posts a notification built from it.
 */
package app.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.cyvelin.cashier.gen.R;

public final class NotificationHelper {
    public static NotificationCompat.Builder notificationBuilder;
    public static NotificationManagerCompat notificationManager;

    public static void initialize(Context context) {
        notificationManager = NotificationManagerCompat.from(context);

        // The builder's channel id is the same low_quantity string used as the channel id below,
        // so posted notifications go to that channel.
        notificationBuilder = new NotificationCompat.Builder(
                context,
                context.getString(R.string.low_quantity)
        ).setSmallIcon(R.drawable.ic_logo)
                .setColor(ContextCompat.getColor(context, R.color.brand_primary));

        // Notification channels exist only from API 26; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    context.getString(R.string.low_quantity),
                    context.getString(R.string.low_quantity),
                    NotificationManager.IMPORTANCE_HIGH
            );

            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);

            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    notificationChannel
            );
        }
    }

    // Bit 2 of defaultMask resets message to null, bit 4 resets notificationId to 0.
    public static void showNotification(
            String title,
            String message,
            int notificationId,
            int defaultMask
    ) {
        // Example: defaultMask 6 sets both bits, so the text is cleared and id 0 is used; mask 0
        // keeps the caller's values.
        if ((defaultMask & 2) != 0) {
            message = null;
        }
        if ((defaultMask & 4) != 0) {
            notificationId = 0;
        }
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // Posting with an id that is already showing replaces that notification instead of adding
        // another.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
