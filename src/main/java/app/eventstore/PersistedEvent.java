/*
 * Concrete PersistedEventModel that pairs a stored id with its TransportContext and Event. The
 * constructor rejects a null context or event, which lets toString, equals and hashCode use both
 * fields without null checks.
 */
package app.eventstore;

import o4.Event;
import o4.TransportContext;

public final class PersistedEvent extends PersistedEventModel {

  public final long id;

  public final TransportContext transportContext;

  public final Event event;

  public PersistedEvent(long id, TransportContext transportContext, Event event) {
    this.id = id;
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    this.transportContext = transportContext;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public final Event getEvent() {
    return event;
  }

  @Override
  public final long getId() {
    return id;
  }

  @Override
  public final TransportContext getTransportContext() {
    return transportContext;
  }

  @Override
  public final String toString() {
    return "PersistedEvent{"
        + "id="
        + id
        + ", "
        + "transportContext="
        + transportContext
        + ", "
        + "event="
        + event
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PersistedEventModel can compare equal because the other side is read only through its
    // getters. The id is compared with ==, and the context and event are compared with equals.
    if (o instanceof PersistedEventModel) {
      PersistedEventModel that = (PersistedEventModel) o;
      return (this.id == that.getId())
          && (this.transportContext.equals(that.getTransportContext()))
          && (this.event.equals(that.getEvent()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The 64-bit id is folded by XORing its halves, so an id of 5 contributes 5.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= transportContext.hashCode();
    h$ *= 1000003;
    h$ ^= event.hashCode();
    return h$;
  }

}
