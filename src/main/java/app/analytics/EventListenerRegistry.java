/*
 * Registers an analytics event listener with a measurement delegate, at most once for each
 * listener by equality. The duplicate check and the insertion of a (listener, proxy) pair into the
 * delegate's shared list happen under that list's lock. Outside the lock, the new proxy is
 * registered directly with the delegate's service if one exists. If there is no service, or the
 * direct call throws one of the caught exceptions, the proxy is instead handed to a task that the
 * delegate runs.
 */
package app.analytics;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import measurement.ListenerProxy;
import measurement.ListenerTask;
import measurement.MeasurementDelegate;

import listeners.MeasurementListener;

public final class EventListenerRegistry {
   public final MeasurementDelegate delegate;

   public EventListenerRegistry(MeasurementDelegate delegate) {
      this.delegate = delegate;
   }

   public final void addListener(EventListenerRegistry.OnEventListener listener) {
      MeasurementDelegate target = this.delegate;
      ListenerProxy proxy;
      // The check and the add share one lock, so two threads adding equal listeners at the same
      // time cannot both pass the check and store two pairs.
      synchronized (target.eventListeners) {
         for (int i = 0; i < target.eventListeners.size(); i++) {
            // Equality is tested against the pair's first element, the caller's listener, not
            // against a proxy, so each new call builds a fresh proxy that would never match.
            if (listener.equals(((Pair) target.eventListeners.get(i)).first)) {
               Log.w("FA", "OnEventListener already registered.");
               return;
            }
         }
         proxy = new ListenerProxy(listener);
         target.eventListeners.add(new Pair(listener, proxy));
      }
      // The service call happens after the synchronized block, so the listener list is not locked
      // while the remote registration runs.
      if (target.service != null) {
         try {
            target.service.registerOnMeasurementEventListener(proxy);
            return;
         } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
            Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
         }
      }
      // Without a service, or after the direct call failed, registration is retried on the delegate's worker.
      target.execute(new ListenerTask(target, proxy, 2));
   }

   /**
    * Adds no members to MeasurementListener; addListener accepts this type and compares instances
    * with equals.
    */
   public interface OnEventListener extends MeasurementListener {
   }
}
