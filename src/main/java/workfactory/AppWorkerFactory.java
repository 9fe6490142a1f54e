/*
 * WorkManager calls createWorker with the class name of each worker it must run. The factory looks
 * that name up in the injected map and lets the matched child factory build the worker. The
 * Provider is read only at that moment, so the child factory is obtained anew for each run unless
 * the graph scopes it.
 */
package workfactory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the app's workers with their dependencies. The graph registers one factory per worker
 * under the worker's class name; a worker with no factory is left to WorkManager's default.
 */
public final class AppWorkerFactory extends WorkerFactory {

    /**
     * Builds one kind of worker.
     */
    public interface ChildWorkerFactory {
        ListenableWorker create(Context appContext, WorkerParameters workerParameters);
    }

    private final Map<String, Provider<ChildWorkerFactory>> workerFactories;

    public AppWorkerFactory(Map<String, Provider<ChildWorkerFactory>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName,
            WorkerParameters workerParameters) {
        Provider<ChildWorkerFactory> factory = workerFactories.get(workerClassName);
        // Returning null tells WorkManager to try its default factory, which builds the worker by
        // reflection through a (Context, WorkerParameters) constructor.
        return factory == null ? null : factory.get().create(appContext, workerParameters);
    }
}
