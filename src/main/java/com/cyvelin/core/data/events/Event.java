/*
 * A one-shot wrapper: the flag starts false and is set by the first read, after which the content
 * is withheld.
 */
package com.cyvelin.core.data.events;

/**
 * Wraps a value that is to be handled once, such as a navigation or a print request, so that an
 * observer that attaches again after a configuration change does not handle it a second time.
 */
public class Event<T> implements java.io.Serializable {

    /**
     * May be null, in which case every call returns null.
     */
    private final T content;

    /**
     * Reads and writes are not synchronized, so reads are meant to come from one thread, such as
     * an observer on the main thread.
     */
    private boolean hasBeenHandled;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Gives the content the first time, and null on every later call.
     */
    public final T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        // The flag is set before returning, so even a null content counts as handled.
        hasBeenHandled = true;
        return content;
    }
}
