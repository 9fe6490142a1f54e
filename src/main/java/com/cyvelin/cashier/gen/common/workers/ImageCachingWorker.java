/*
 * Loads the saved logo from cacheDir/logo.png, the file ImageCompressorWorker writes, into the
 * shared LogoCache.logoBitmap. The work succeeds only when the file exists and loads without an
 * exception. A missing file or any thrown exception yields failure. getForegroundInfo supplies an
 * ongoing, minimum-priority notification on channel "6545" with id 1338 for foreground runs.
 */
package com.cyvelin.cashier.gen.common.workers;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

import androidx.core.app.NotificationCompat;

import com.cyvelin.cashier.gen.R;

import flowsupport.LogoCache;

import java.io.File;

import app.ui.ToastUtils;

import androidx.work.ForegroundInfo;

public final class ImageCachingWorker extends CoroutineWorker {
    @Override
    public final Object doWork(Continuation<? super Result> continuation) {
        try {
            File imageFile = new File(getApplicationContext().getCacheDir(), "logo.png");
            if (imageFile.exists()) {
                Uri savedUri = Uri.fromFile(imageFile);
                Context context = getApplicationContext();
                // Replaces any bitmap already held in LogoCache.
                LogoCache.logoBitmap = ToastUtils.loadBitmapFromUri(context, savedUri);

                return ListenableWorker.Result.success();
            } else {
                return ListenableWorker.Result.failure();
            }
        } catch (Exception e) {
            return ListenableWorker.Result.failure();
        }
    }

    @Override
    public final Object getForegroundInfo(Continuation<? super ForegroundInfo> continuation) {
        Context applicationContext = getApplicationContext();
        // On Android 8 and later, the channel "6545" must already exist or the notification is not
        // shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, "6545");
        builder.setOngoing(true);  // Ensure the notification is ongoing
        // Auto-cancel only applies to taps; ongoing still keeps the notification from being swiped
        // away.
        builder.setAutoCancel(true);
        builder.setOnlyAlertOnce(true);
        builder.setPriority(NotificationCompat.PRIORITY_MIN);
        builder.setContentTitle(applicationContext.getString(R.string.app_name));
        builder.setLocalOnly(true);
        builder.setSmallIcon(R.drawable.ic_logo);
        builder.setContentText(applicationContext.getString(R.string.saving_image));
        Notification notification = builder.build();
        // The last argument 0 requests no foreground service type.
        return new ForegroundInfo(1338, notification, 0);
    }

    public ImageCachingWorker(
            Context appContext,
            WorkerParameters workerParams
    ) {
        super(appContext, workerParams);
    }
}
