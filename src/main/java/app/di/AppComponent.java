/*
 * Root of the graph: injectWorkers and serviceComponentBuilder are left to a concrete subclass,
 * while retainedComponentBuilder is written here and assumes that subclass is DaggerAppComponent.
 */
package app.di;

import com.cyvelin.cashier.gen.Cashier;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application component: it registers the worker factories on the application and builds the
 * service components.
 */
public abstract class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    public abstract void injectWorkers(Cashier cashier);

    public abstract DaggerAppComponent.ServiceComponentBuilder serviceComponentBuilder();

    /** Builds the retained component of an activity when Hilt's activity manager first asks for it. */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The cast throws ClassCastException unless the concrete component is a
        // DaggerAppComponent.
        DaggerAppComponent appComponent = (DaggerAppComponent) this;
        // Each build call on the returned builder makes a new retained component over the same
        // application component.
        return () -> new DaggerAppComponent.ActivityRetainedComponentImpl(appComponent);
    }
}
