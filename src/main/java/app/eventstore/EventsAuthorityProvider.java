/*
 * Provider whose get returns the same fixed authority string on every call, with one shared
 * instance in the holder class.
 */
package app.eventstore;

import app.di2.ScopedProvider;

public final class EventsAuthorityProvider implements ScopedProvider<String> {

    public static final class InstanceHolder {
        public static final EventsAuthorityProvider INSTANCE = new EventsAuthorityProvider();
    }

    @Override
    public final String get() {
        return "com.google.android.datatransport.events";
    }
}
