/*
 * Returns a new ImageCachingWorker on every create call. It is built from nothing but the
 * application context and the parameters WorkManager passes, and those parameters also carry the
 * job's id and input data.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.cyvelin.cashier.gen.common.workers.ImageCachingWorker;

import workfactory.AppWorkerFactory;

/**
 * Builds ImageCachingWorker with what the graph holds for it.
 */
public final class ImageCachingWorkerFactory implements AppWorkerFactory.ChildWorkerFactory {

    private final DaggerAppComponent appComponent;

    public ImageCachingWorkerFactory(DaggerAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
        return new ImageCachingWorker(appContext, workerParameters);
    }
}
