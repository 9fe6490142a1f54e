/*
 * Provider that builds a new DefaultTransportRuntime on every get call. At that moment it pulls
 * the executor, backend registry, work scheduler, event store and synchronizer from their
 * providers. The work scheduler comes from a WorkSchedulerFactory, which itself constructs a new
 * scheduler per call, so each runtime built here gets its own scheduler.
 */
package transport.scheduling;

import java.util.concurrent.Executor;

import app.di2.ScopedProvider;

import inject.Provider;
import backend.BackendRegistry;
import work.WorkInitializer;
import app.eventstore.EventStoreDao;
import sync.Synchronizer;

public final class TransportRuntimeFactory implements ScopedProvider {

    public final Provider<Executor> executor;
    public final Provider<BackendRegistry> backends;
    public final Provider<WorkInitializer> workScheduler;
    public final Provider<EventStoreDao> eventStore;
    public final Provider<Synchronizer> synchronizer;

    public TransportRuntimeFactory(
    Provider<Executor> executor,
    Provider<BackendRegistry> backends,
    WorkSchedulerFactory workScheduler,
    Provider<EventStoreDao> eventStore,
    Provider<Synchronizer> synchronizer) {
        this.executor = executor;
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
    }


    @Override
    public Object get() {
        // Nothing is cached here; each call resolves all five providers again and returns a
        // distinct runtime.
        return new DefaultTransportRuntime(
                executor.get(),
                backends.get(),
        workScheduler.get(),
        eventStore.get(),
        synchronizer.get());
    }
}
