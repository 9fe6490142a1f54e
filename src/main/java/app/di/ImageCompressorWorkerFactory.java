/*
 * Returns a new ImageCompressorWorker for each create call, from the context and parameters alone.
 * A job's input, such as the IMAGE_URL that ResultCallback sets, reaches the worker through those
 * parameters.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.cyvelin.cashier.gen.common.workers.ImageCompressorWorker;

import workfactory.AppWorkerFactory;

/**
 * Builds ImageCompressorWorker with what the graph holds for it.
 */
public final class ImageCompressorWorkerFactory implements AppWorkerFactory.ChildWorkerFactory {

    private final DaggerAppComponent appComponent;

    public ImageCompressorWorkerFactory(DaggerAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
        return new ImageCompressorWorker(appContext, workerParameters);
    }
}
