/*
 * Routing screen that opens MainActivity when the stored preferences report an authenticated user,
 * and AuthActivity otherwise. Any exception during that check or launch is reported to
 * Crashlytics, the preferences are cleared and sign-in opens.
 */
package com.cyvelin.cashier.gen.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.base.BaseActivity;
import app.localuser.PreferencesManager;

import com.cyvelin.cashier.gen.ui.auth.AuthActivity;
import com.cyvelin.cashier.gen.ui.main.MainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class SplashActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // PreferencesManager is built inside the try, so a failure while reading stored state
            // also takes the recovery path.
            startActivity((new PreferencesManager(this).isAuthenticated() ? new Intent(this, (Class<?>) MainActivity.class) : new Intent(this, (Class<?>) AuthActivity.class)), (Bundle) null);
        } catch (Exception e) {
            // Report the error, clear the stored preferences and fall back to sign-in
            FirebaseCrashlytics.getInstance().recordException(e);
            // Mode 0 is private mode; clear followed by apply wipes every key in that file and
            // writes the change asynchronously.
            SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCES_MANAGER", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.apply();
            startActivity(new Intent(this, (Class<?>) AuthActivity.class), (Bundle) null);
        }
    }
}
