/*
 * Accepts events for sending and hands each one to the executor as a DispatchTask. That task picks
 * the backend, encodes the event and passes a PersistEventTask to the synchronizer, which stores
 * the event and schedules upload work. The runtime only holds the shared collaborators those tasks
 * read, so schedule returns at once and results arrive through the callback.
 */
package transport.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.events.ErrorCallback;

import transport.EncodedPayload;
import transport.TransportEvent;
import transport.TransportRuntime;

import backend.BackendRegistry;
import work.WorkInitializer;
import app.eventstore.EventStoreDao;
import sync.Synchronizer;

public final class DefaultTransportRuntime implements Scheduler {

  /**
   * The logger is named after TransportRuntime, so DispatchTask warnings appear under that name.
   */
  public static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());
  public final BackendRegistry backends;

  public final WorkInitializer workScheduler;
  public final Executor executor;
  public final EventStoreDao eventStore;
  public final Synchronizer synchronizer;


  public DefaultTransportRuntime(Executor executor, BackendRegistry backends, WorkInitializer workScheduler, EventStoreDao eventStore, Synchronizer synchronizer) {
    this.executor = executor;
    this.backends = backends;
    this.workScheduler = workScheduler;
    this.eventStore = eventStore;
    this.synchronizer = synchronizer;
  }


  @Override
  public void schedule(ErrorCallback callback, EncodedPayload event, TransportEvent transportContext) {
    // Nothing is thrown from here; outcomes, including failures, reach the caller only through the
    // callback.
    executor.execute(new DispatchTask(this, transportContext, callback, event));
  }
}
