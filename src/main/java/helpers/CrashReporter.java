/*
 * A static-only holder whose init only forwards the context to FirebaseApp.initializeApp; the
 * private constructor stops instantiation.
 */
package helpers;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Sets up crash reporting: the Firebase app that reports non-fatal exceptions. Without the
 * Firebase settings in the resources no Firebase app is made and nothing is reported.
 */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static void init(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
