/*
 * Makes an ExpireWorker for WorkManager with the product DAO and the preferences manager from the
 * application component. Both are fetched on every create call, so each worker gets whatever
 * instance the component hands out at that moment.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.cyvelin.cashier.gen.common.workers.ExpireWorker;

import workfactory.AppWorkerFactory;

/**
 * Builds ExpireWorker with what the graph holds for it.
 */
public final class ExpireWorkerFactory implements AppWorkerFactory.ChildWorkerFactory {

    private final DaggerAppComponent appComponent;

    public ExpireWorkerFactory(DaggerAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
        return new ExpireWorker(appContext, workerParameters, appComponent.provideProductDao(),
                appComponent.preferencesManagerProvider.get());
    }
}
