/*
 * Closeable storage contract for events grouped by TransportContext. persist returns the stored
 * event with its id, loads, deletes and sent-marking work on PersistedEventModel batches, and
 * queries report counts, pending state and last send time.
 */
package app.eventstore;

import java.io.Closeable;

import o4.Event;
import o4.TransportContext;

public interface EventStoreDao extends Closeable {

    PersistedEvent persist(TransportContext transportContext, Event event);

    Iterable<TransportContext> loadTransportContexts();

    boolean hasPendingEvents(TransportContext transportContext);

    Iterable<PersistedEventModel> loadEvents(TransportContext transportContext);

    long getLastSentTime(TransportContext transportContext);

    void deleteEvents(Iterable<PersistedEventModel> storedEvents);

    int countTotalEvents();

    void updateTransportState(long persistedEventId, TransportContext transportContext);

    void markEventsSent(Iterable<PersistedEventModel> eventModels);

}
