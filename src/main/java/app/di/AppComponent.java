package app.di;

import com.cyvelin.cashier.gen.Cashier;

/**
 * The application component: it registers the worker factories on the application and builds the
 * service components.
 */
public abstract class AppComponent {

    public abstract void injectWorkers(Cashier cashier);

    public abstract DaggerAppComponent.ServiceComponentBuilder serviceComponentBuilder();
}
