/*
 * Turns an image URI, passed as input "IMAGE_URL", into the app logo. It loads the bitmap and
 * rescales it to 150 pixels high, keeping the aspect ratio. It then encodes the result as PNG,
 * overwrites cacheDir/logo.png, and stores that path as the saved user's avatarUrl.
 * getForegroundInfo gives a secret, minimum-priority notification with id 1337.
 */
package com.cyvelin.cashier.gen.common.workers;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

import app.localuser.LocalUser;
import app.localuser.PreferencesManager;
import app.ui.ToastUtils;
import androidx.core.app.NotificationCompat;

import com.cyvelin.cashier.gen.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import k7.w0_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.ForegroundInfo;

public final class ImageCompressorWorker extends CoroutineWorker {

    @Override
    public final Object doWork(Continuation<? super Result> continuation) {
        try {
            return compress();
        } catch (IOException e) {
            // A failed read or write fails the work, as WorkManager does with any exception that
            // leaves doWork.
            return ListenableWorker.Result.failure();
        }
    }

    /**
     * Scales the picked image to the logo size, writes it to cacheDir/logo.png and stores its
     * path as the user's avatarUrl.
     */
    private Object compress() throws IOException {
        String imageUrl = getInputData().getString("IMAGE_URL");
        // A missing key leaves the bitmap null, and checkNotNull then throws, which is not an
        // IOException, so the catch in doWork does not handle it.
        Bitmap originalBitmap = imageUrl != null ? ToastUtils.loadBitmapFromUri(getApplicationContext(), Uri.parse(imageUrl)) : null;
        // Width over height. Example: a 600x400 image gives 1.5 and is scaled to 225x150, while
        // max(1, ...) keeps very tall images at least one pixel wide.
        float scaleDiff = originalBitmap != null ? ((float) originalBitmap.getWidth() / originalBitmap.getHeight()) : 1f;
        Intrinsics.checkNotNull(originalBitmap);
        // Scale to a height of 150 while keeping the aspect ratio
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, Math.max(1, Math.round(150 * scaleDiff)), 150, false);

        // Compress the bitmap
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect and the file shrinks only
        // through the smaller dimensions.
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] compressedImage = stream.toByteArray();

        // Save the compressed image to a file
        File outputDir = getApplicationContext().getCacheDir();
        File outputFile = new File(outputDir, "logo.png");

        // Try-with-resources closes the stream even when write throws. An existing logo.png is
        // overwritten, not appended to.
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            fos.write(compressedImage);
        }
        Context context = getApplicationContext();
        PreferencesManager prefs = new PreferencesManager(context);
        LocalUser user = prefs.getUser();
        user.avatarUrl = outputFile.getAbsolutePath();
        // The changed user is passed back with the preference storage and the user key.
        w0_2.c0(prefs.storage, prefs.userKey, user);
        return ListenableWorker.Result.success();
    }

    @Override
    public final Object getForegroundInfo(Continuation<? super ForegroundInfo> continuation) {
        Context applicationContext = getApplicationContext();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, "6545");
        builder.setOngoing(true);  // Ensure the notification is ongoing
        builder.setAutoCancel(true);
        builder.setOnlyAlertOnce(true);
        builder.setPriority(NotificationCompat.PRIORITY_MIN);
        builder.setContentTitle(applicationContext.getString(R.string.app_name));
        builder.setLocalOnly(true);
        builder.setSmallIcon(R.drawable.ic_logo);
        // Unlike the caching worker's notification, this one is hidden on the lock screen.
        builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
        builder.setContentText(applicationContext.getString(R.string.saving_image));
        Notification notification = builder.build();
        // Each image worker uses its own notification id (1337, 1338, 1339), so their foreground
        // notifications do not replace one another.
        return new ForegroundInfo(1337, notification, 0);
    }

    public ImageCompressorWorker(
            Context appContext,
            WorkerParameters workerParams
    ) {
        super(appContext, workerParams);
    }
}
