/*
 * Work unit for the synchronizer that stores one encoded event in the event store under its
 * transport context and then asks the work scheduler to plan upload work for that context.
 */
package transport.scheduling;

import transport.PersistedEvent;
import transport.TransportContext;

import sync.Synchronizer;

public final class PersistEventTask implements Synchronizer.Work {

    public final DefaultTransportRuntime scheduler;
    public final TransportContext transportContext;
    public final PersistedEvent event;

    public PersistEventTask(DefaultTransportRuntime scheduler, TransportContext transportContext,
                     PersistedEvent event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    /**
     * Persists the event and schedules upload work for its transport context.
     *
     * @return always null
     */
    @Override
    public Object call() {
        scheduler.eventStore.persist(transportContext, event);
        // Scheduling comes after persisting, so if persist throws no work is scheduled; the value
        // 1 is passed through unchanged.
        scheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }
}
