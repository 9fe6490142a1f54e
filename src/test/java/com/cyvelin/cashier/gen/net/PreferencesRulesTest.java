/*
 * Checks two rules of PreferencesManager against Robolectric's SharedPreferences. A malformed
 * Auth_Key value makes isAuthenticated throw Gson's JsonSyntaxException rather than return false.
 * getUser gives daysUntilExpireAlert 3 both when no user is stored and when the stored JSON lacks
 * that field.
 */
package com.cyvelin.cashier.gen.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import app.localuser.PreferencesManager;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The preference rules the start, the workers and the settings rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class PreferencesRulesTest {
    private final PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());

    @Test
    public void brokenStoredAuthFailsTheCheckSoTheSplashClearsIt() {
        prefs.prefs.edit().putString("Auth_Key", "{broken").commit();
        assertThrows(JsonSyntaxException.class, prefs::isAuthenticated);
    }

    @Test
    public void expiryAlertDefaultsToThreeDaysAlsoForAnOlderStoredUser() {
        assertEquals(Integer.valueOf(3), prefs.getUser().daysUntilExpireAlert);
        // The stored user JSON holds only userName, so the field is absent and must still come
        // back as 3.
        prefs.prefs.edit().putString("User_Key", "{\"userName\":\"shop\"}").commit();
        assertEquals(Integer.valueOf(3), prefs.getUser().daysUntilExpireAlert);
    }
}
