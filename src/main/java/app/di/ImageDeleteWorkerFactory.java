/*
 * Builds a fresh ImageDeleteWorker on each create from WorkManager's context and parameters only,
 * so anything the worker needs beyond them has to come from the request's input data.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.cyvelin.cashier.gen.common.workers.ImageDeleteWorker;

import workfactory.AppWorkerFactory;

/**
 * Builds ImageDeleteWorker with what the graph holds for it.
 */
public final class ImageDeleteWorkerFactory implements AppWorkerFactory.ChildWorkerFactory {

    private final DaggerAppComponent appComponent;

    public ImageDeleteWorkerFactory(DaggerAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
        return new ImageDeleteWorker(appContext, workerParameters);
    }
}
