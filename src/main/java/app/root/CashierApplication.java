package app.root;

import android.app.Application;

import h9.Gson;
import h9.GsonBuilder;

/**
 * Holds one Gson instance, built once when the class loads.
 */
public class CashierApplication extends Application {

    public static final Gson config;

    static {
        GsonBuilder builder = new GsonBuilder();
        // This builder flag must be set before create(); setting it later has no effect on config.
        builder.j = true;
        config = builder.create();
    }
}
