/*
 * Provider whose get returns DbHelper.TABLE typed as a plain Object, with one shared instance in
 * the holder class.
 */
package app.eventstore;

import app.di2.ScopedProvider;

public final class EventStoreTableProvider implements ScopedProvider<Object> {

    public static final class InstanceHolder {
        public static final EventStoreTableProvider INSTANCE = new EventStoreTableProvider();
    }

    @Override
    public final Object get() {
        return DbHelper.TABLE;
    }
}
