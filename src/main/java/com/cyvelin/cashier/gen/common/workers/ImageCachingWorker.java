package com.cyvelin.cashier.gen.common.workers;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import c0.r_2;

import com.cyvelin.cashier.gen.R;

import flowsupport.LogoCache;

import java.io.File;

import app.ui.ToastUtils;

import z1.f;

public final class ImageCachingWorker extends CoroutineWorker {
    @Override
    public final Object h() {
        try {
            File imageFile = new File(q.getCacheDir(), "logo.png");
            // A missing file counts as failure, and LogoCache.logoBitmap keeps its previous value.
            if (imageFile.exists()) {
                Uri savedUri = Uri.fromFile(imageFile);
                Context context = q;
                // Reads the logo.png that ImageCompressorWorker writes into the cache directory.
                LogoCache.logoBitmap = ToastUtils.loadBitmapFromUri(context, savedUri);

                return new ListenableWorker.a_2.c_2();
            } else {
                return new ListenableWorker.a_2.a_3();
            }
        } catch (Exception e) {
            // Any load error also fails the work instead of propagating.
            return new ListenableWorker.a_2.a_3();
        }
    }

    @Override
    public final Object i() {
        Context applicationContext = q;
        // Same channel id as the other image workers. The 1338 below differs from their 1337 and
        // 1339.
        r_2 builder = new r_2(applicationContext, "6545");
        builder.f(Notification.FLAG_ONGOING_EVENT, true);  // Ensure the notification is ongoing
        builder.f(Notification.FLAG_AUTO_CANCEL, true);
        builder.f(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.j = -2;
        builder.d(applicationContext.getString(R.string.app_name));
        builder.o = true;
        builder.v.icon = R.drawable.ic_logo;
        builder.c(applicationContext.getString(R.string.saving_image));
        Notification notification = builder.a();
        return new f(1338, 0, notification);
    }

    public ImageCachingWorker(
            Context appContext,
            WorkerParameters workerParams
    ) {
        super(appContext, workerParams);
    }
}
