package com.cyvelin.cashier.gen.common.workers;

import android.app.Notification;
import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.localuser.LocalUser;
import app.localuser.PreferencesManager;
import c0.r_2;

import com.cyvelin.cashier.gen.R;

import flowsupport.LogoCache;

import java.io.File;

import k7.w0_2;

import z1.f;

public final class ImageDeleteWorker extends CoroutineWorker {
    @Override
    public final Object h() {
        try {
            File dir = q.getCacheDir();
            File _file = new File(dir, "logo.png");
            // The result of delete() is ignored, so a missing file still lets the path and bitmap
            // be cleared.
            _file.delete();

            Context context = q;
            PreferencesManager prefs = new PreferencesManager(context);
            LocalUser user = prefs.getUser();
            // Cleared after the delete, so neither the stored path nor the in-memory copy points
            // at the removed file.
            user.avatarUrl = null;
            w0_2.c0(prefs.storage, prefs.userKey, user);
            LogoCache.logoBitmap = null;

            return new ListenableWorker.a_2.c_2();
        } catch (Exception e) {
            // Any failure reports failure. Steps that already ran are not undone.
            return new ListenableWorker.a_2.a_3();
        }
    }

    @Override
    public final Object i() {
        Context applicationContext = q;
        r_2 builder = new r_2(applicationContext, "6545");
        builder.f(Notification.FLAG_ONGOING_EVENT, true);  // Ensure the notification is ongoing
        builder.f(Notification.FLAG_AUTO_CANCEL, true);
        builder.j = -2;
        builder.d(applicationContext.getString(R.string.app_name));
        builder.o = true;
        builder.v.icon = R.drawable.ic_logo;
        builder.r = -1;
        builder.c(applicationContext.getString(R.string.deleting_image));
        Notification notification = builder.a();
        // 1339 differs from the 1337 and 1338 used by the other image workers.
        return new f(1339, 0, notification);
    }

    public ImageDeleteWorker(
            Context appContext,
            WorkerParameters workerParams
    ) {
        super(appContext, workerParams);
    }
}
