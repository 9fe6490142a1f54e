/*
 * Runs on the runtime's executor. It looks up the backend named by the transport context, encodes
 * the event with it and passes a PersistEventTask to the synchronizer. The outcome goes to
 * callback.onError instead of being thrown: null on success, an IllegalArgumentException when no
 * backend has that name, or the caught exception when lookup, encoding or sync throws.
 */
package transport.scheduling;

import app.events.ErrorCallback;

import transport.EncodedPayload;
import transport.PersistedEvent;
import transport.TransportContext;
import transport.TransportEvent;

import backend.TransportBackend;

public final class DispatchTask implements Runnable {
  public final TransportContext transportContext;
  public final ErrorCallback callback;
  public final PersistedEvent event;
  public final DefaultTransportRuntime scheduler;


  public DispatchTask(DefaultTransportRuntime scheduler, TransportEvent transportContext, ErrorCallback callback, EncodedPayload event) {
    this.scheduler = scheduler;
    this.transportContext = transportContext;
    this.callback = callback;
    this.event = event;
  }

  @Override
  public void run() {
    try {
      TransportBackend backend = scheduler.backends.get(transportContext.getBackendName());

      // An unknown backend name is logged and reported through the callback, not thrown, so no
      // encoding or persisting happens.
      if (backend == null) {
        String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
        DefaultTransportRuntime.LOG.warning(message);
        callback.onError(new IllegalArgumentException(message));
      } else {
        EncodedPayload encodedPayload = backend.encode(event);
        scheduler.synchronizer.sync(new PersistEventTask(scheduler, transportContext, encodedPayload));
        // A null error marks success and is sent only after sync has returned.
        callback.onError(null);
      }
    } catch (Exception e) {
      // Exceptions from lookup, encode or sync are logged with their message and handed to the
      // same callback.
      DefaultTransportRuntime.LOG.warning("Error scheduling event " + e.getMessage());
      callback.onError(e);
    }
  }
}
