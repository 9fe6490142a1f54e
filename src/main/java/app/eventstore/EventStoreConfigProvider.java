/*
 * Hands out the shared EventStoreSettings.DEFAULT on every get and throws NullPointerException if
 * that default is null.
 */
package app.eventstore;

import app.di2.ScopedProvider;

public final class EventStoreConfigProvider implements ScopedProvider<EventStoreConfig> {

    /**
     * The holder class creates the single provider on first access to INSTANCE.
     */
    public static final class InstanceHolder {
        public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
    }

    @Override
    public final EventStoreConfig get() {
        EventStoreConfig config = EventStoreSettings.DEFAULT;
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }
}
