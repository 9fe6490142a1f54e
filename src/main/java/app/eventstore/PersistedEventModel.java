/*
 * Abstract value shape of a stored event, read through three getters: id, TransportContext and
 * Event.
 */
package app.eventstore;

import com.google.auto.value.AutoValue;

import o4.Event;
import o4.TransportContext;

@AutoValue
public abstract class PersistedEventModel {

  public abstract long getId();

  public abstract TransportContext getTransportContext();

  public abstract Event getEvent();

}
