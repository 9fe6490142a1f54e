/*
 * Immutable event carrying a non-null payload and a priority. Its code is always null. equals
 * reads the other object's code, payload and priority through the EventBase getters, so an Event2
 * can equal any EventBase with the same three values.
 */
package app.events;

public final class Event2<T> extends EventBase<T> {
    public final Integer code = null;
    public final T payload;
    public final Priority priority;

    public Event2(Object payload, Priority priority) {
        // A null payload is rejected, so equals, hashCode and toString can use it without checks.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = (T) payload;
            this.priority = priority;
        }
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final T getPayload() {
        return this.payload;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof EventBase) {
            EventBase eventBase = (EventBase)obj;
            Integer integer = this.code;
            // A null code matches only another null code. A non-null code is compared by value
            // with Integer.equals.
            if (integer == null) {
                if (eventBase.getCode() != null) {
                    return false;
                }
            } else if (!integer.equals(eventBase.getCode())) {
                return false;
            }

            if (!this.payload.equals(eventBase.getPayload())) {
                return false;
            } else {
                return this.priority.equals(eventBase.getPriority());
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        Integer integer = this.code;
        int i = integer == null ? 0 : integer.hashCode();
        // Because code is null, i is 0, so the hash starts from 0 ^ 1000003. Each later field is
        // then folded in by multiplying by 1000003 and XORing its hash.
        return ((i ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
    }

    public String toString() {
        StringBuilder builder = android.support.v4.media.a_2.f("Event{code=");
        builder.append(this.code);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append("}");
        return builder.toString();
    }
}
