/*
 * Runnable that waits for a prerequisite future, then starts the runner's worker and links the
 * worker's future to the completer. Any Throwable from the wait or the start goes to the completer
 * as an exception instead.
 */
package app.worker;

import concurrent.ObservableFuture;

import futures.SettableResult;

import logging.WorkLogger;

public final class WorkStarter implements Runnable {
    public final WorkRunner runner;

    public final ObservableFuture future;

    public final SettableResult completer;

    public WorkStarter(WorkRunner runner, SettableResult future, SettableResult completer) {
        super();
        this.runner = runner;
        this.future = future;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            future.get();
            WorkLogger.get().log(WorkRunner.TAG, String.format("Starting work for %s", new Object[]{runner.workSpec.workerName}));
            // The future is stored on the runner before being forwarded, so the runner holds the
            // same future the completer now follows.
            runner.innerFuture = runner.worker.startWork();
            completer.setFuture(runner.innerFuture);
        } catch (Throwable e) {
            completer.setException(e);
        }
    }
}
