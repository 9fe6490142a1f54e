/*
 * Builds the dependency graph lazily and once, and injects the workers before the platform's
 * onCreate runs.
 */
package core;

import android.app.Application;

import app.db.migrations.DatabaseMigrations;
import app.di.DaggerAppComponent;
import app.module.ApplicationModule;
import app.network.CoroutineKt;

import com.cyvelin.cashier.gen.Cashier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the application: it owns the dependency graph, and registers the worker factories on the
 * application before the application's own start-up runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * Null until generatedComponent is first called.
     */
    private DaggerAppComponent component;

    @Override
    public final synchronized Object generatedComponent() {
        // The method is synchronized, so threads asking at the same time get one graph.
        if (component == null) {
            component = new DaggerAppComponent(new ApplicationContextModule(this), new ApplicationModule(),
                    new DatabaseMigrations(), new CoroutineKt());
        }
        // The same instance is returned on every later call.
        return component;
    }

    @Override
    public void onCreate() {
        ((DaggerAppComponent) generatedComponent()).injectWorkers((Cashier) this);
        // Runs after injection, so code in Application.onCreate finds the workers already
        // injected.
        super.onCreate();
    }
}
