/*
 * Provider that builds a DefaultScheduler from the application context, the event store and the
 * scheduler config, resolving each from its provider on every get call. The config provider is a
 * SchedulerConfigFactory. The clock provider is not a constructor argument but is fixed to a
 * shared holder instance.
 */
package transport.scheduling;

import android.content.Context;

import app.di.factory.ProviderFactory;
import app.di.factory.SystemClockSource;
import app.di2.ScopedProvider;

import inject.Provider;
import work.DefaultScheduler;
import work.SchedulerConfig;
import app.eventstore.EventStoreDao;

public final class WorkSchedulerFactory implements ScopedProvider {
    public final Provider<Context> context;
    public final Provider<EventStoreDao> eventStore;
    public final Provider<SchedulerConfig> config;
    public final Provider<SystemClockSource> monotonicClock;

    public WorkSchedulerFactory(
            Provider<Context> context,
            Provider<EventStoreDao> eventStore,
            SchedulerConfigFactory config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
        // Every factory uses this same holder instance as its clock provider.
        this.monotonicClock = ProviderFactory.Holder.INSTANCE;
    }

    @Override
    public Object get() {
        Context appContext = context.get();
        EventStoreDao store = eventStore.get();
        SchedulerConfig schedulerConfig = config.get();
        // The clock is obtained but not passed to the scheduler.
        SystemClockSource clock = monotonicClock.get();
        // A new scheduler is constructed on each call; no instance is kept between calls.
        return new  DefaultScheduler(
                appContext,
                store,
                schedulerConfig);
    }
}
