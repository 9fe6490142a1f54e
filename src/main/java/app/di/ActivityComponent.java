/*
 * Gives one activity its place in the graph. Hilt asks it for fragment component builders through
 * fragmentComponentBuilder, and for view model factory settings through
 * getHiltInternalFactoryFactory. The lifecycle hooks, getHiltConfig and injectCrashActivity are
 * abstract, so a concrete subclass supplies them all. The crash screen is the only activity this
 * class names for member injection.
 */
package app.di;

import com.cyvelin.cashier.gen.ui.crash.CrashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-scoped component: it builds fragment components, gives the view model factory
 * configuration, receives the activity lifecycle callbacks and injects the crash screen.
 */
public abstract class ActivityComponent implements DefaultViewModelFactories.ActivityEntryPoint,
        app.ui.base2.ActivityComponent, dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    /** No activity has fields to inject; the main screen's base calls this once. */
    @Override
    public final void inject() {
    }


    public abstract DaggerAppComponent.FragmentComponentBuilder fragmentComponentBuilder();

    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltConfig();

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Final, so the settings can be changed only by overriding getHiltConfig.
        return getHiltConfig();
    }

    public abstract void onCreate();

    public abstract void onResume();

    public abstract void onDestroy();

    public abstract void injectCrashActivity(CrashActivity activity);
}
