/*
 * Holds one process-wide Gson, built once at class load and set lenient so it accepts JSON that
 * strict parsing rejects.
 */
package app.root;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class CashierApplication extends Application {

    public static final Gson config;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        config = builder.create();
    }
}
