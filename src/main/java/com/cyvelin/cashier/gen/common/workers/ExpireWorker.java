/*
 * Alerts about products close to expiry. It loads all products, sets a cut-off of now plus the
 * user's daysUntilExpireAlert (3 when unset), and posts one notification for each product whose
 * isAlmostExpired accepts that cut-off. The notification helper is initialized from the
 * application context if it has no builder yet. The worker reports success whatever the outcome of
 * the checks.
 */
package com.cyvelin.cashier.gen.common.workers;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

import app.common.NotificationHelper;
import app.checkout.data.ProductDao;
import app.localuser.PreferencesManager;

import com.cyvelin.cashier.gen.model.local.models.Product;
import com.onesignal.t5_2;

import java.util.Calendar;

public final class ExpireWorker extends CoroutineWorker {
    public final ProductDao productsDao;
    public final PreferencesManager preferencesManager;

    @Override
    public final Object doWork(Continuation<? super Result> continuation) {
        Iterable<Product> products = productsDao.getAllProducts();

        Calendar date = Calendar.getInstance();
        Integer daysUntilExpireAlert = preferencesManager.getUser().daysUntilExpireAlert;
        // Example: with the setting at 5, a run at noon on the 1st checks against noon on the 6th.
        date.add(Calendar.DATE, daysUntilExpireAlert != null ? daysUntilExpireAlert : 3);
        // The cut-off is fixed before the loop, so every product is checked against the same time.
        // Nothing else initializes NotificationHelper; the first alert needs its builder.
        if (NotificationHelper.notificationBuilder == null) {
            NotificationHelper.initialize(getApplicationContext());
        }
        for (Product p : products) {
            // The cut-off is passed as epoch milliseconds.
            if (p.isAlmostExpired(date.getTime().getTime()))
                NotificationHelper.showNotification(t5_2.a("\u0642\u0627\u0631\u0628 \u062a\u0627\u0631\u064a\u062e \u0635\u0644\u0627\u062d\u064a\u0629 \u0627\u0644",
                        p.getName(), " \u0639\u0644\u0649 \u0627\u0644\u0627\u0646\u062a\u0647\u0627\u0621."), null, p.getId(), 2); // 2: title left at its default
        }


        // Success is returned even when no product matched.
        return ListenableWorker.Result.success();
    }

    public ExpireWorker(
            Context appContext,
            WorkerParameters workerParams,
            ProductDao productsDao,
            PreferencesManager preferencesManager
    ) {
        // The two extra constructor arguments mean WorkManager's default factory cannot build this
        // worker, so a factory that supplies them is needed.
        super(appContext, workerParams);
        this.productsDao = productsDao;
        this.preferencesManager = preferencesManager;
    }
}
