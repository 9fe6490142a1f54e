/*
 * Removes the app logo. It deletes cacheDir/logo.png, clears the saved user's avatarUrl and
 * empties LogoCache.logoBitmap, undoing what ImageCompressorWorker and ImageCachingWorker set. An
 * exception at any step gives failure, and the steps after it are not run, so the bitmap may stay
 * cached.
 */
package com.cyvelin.cashier.gen.common.workers;

import android.app.Notification;
import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

import app.localuser.LocalUser;
import app.localuser.PreferencesManager;
import androidx.core.app.NotificationCompat;

import com.cyvelin.cashier.gen.R;

import flowsupport.LogoCache;

import java.io.File;

import k7.w0_2;

import androidx.work.ForegroundInfo;

public final class ImageDeleteWorker extends CoroutineWorker {
    @Override
    public final Object doWork(Continuation<? super Result> continuation) {
        try {
            File dir = getApplicationContext().getCacheDir();
            File _file = new File(dir, "logo.png");
            // The boolean from delete is ignored, so a missing file still lets the avatar be
            // cleared.
            _file.delete();

            Context context = getApplicationContext();
            PreferencesManager prefs = new PreferencesManager(context);
            LocalUser user = prefs.getUser();
            user.avatarUrl = null;
            // The cleared user is passed back with the preference storage and the user key.
            w0_2.c0(prefs.storage, prefs.userKey, user);
            LogoCache.logoBitmap = null;

            return ListenableWorker.Result.success();
        } catch (Exception e) {
            return ListenableWorker.Result.failure();
        }
    }

    @Override
    public final Object getForegroundInfo(Continuation<? super ForegroundInfo> continuation) {
        Context applicationContext = getApplicationContext();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, "6545");
        builder.setOngoing(true);  // Ensure the notification is ongoing
        // Unlike the other two image workers, this one does not set setOnlyAlertOnce.
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_MIN);
        builder.setContentTitle(applicationContext.getString(R.string.app_name));
        builder.setLocalOnly(true);
        builder.setSmallIcon(R.drawable.ic_logo);
        builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
        builder.setContentText(applicationContext.getString(R.string.deleting_image));
        Notification notification = builder.build();
        // Id 1339 keeps this notification apart from the caching (1338) and compressing (1337)
        // workers' notifications.
        return new ForegroundInfo(1339, notification, 0);
    }

    public ImageDeleteWorker(
            Context appContext,
            WorkerParameters workerParams
    ) {
        super(appContext, workerParams);
    }
}
