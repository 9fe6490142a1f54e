/*
 * Uses a plain Application so the app's own start-up does not run. The test builds a StatusUpdater
 * from a push payload, applies it to the stored auth through updateAuth, and reads the auth back
 * from preferences.
 */
package com.cyvelin.cashier.gen;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.localuser.PreferencesManager;

import com.cyvelin.cashier.gen.common.StatusUpdater;
import com.cyvelin.cashier.gen.model.local.enums.Status;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A status_update push stores the status it names under "Auth_Key". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class PushStatusUpdateTest {

    @Test
    public void statusUpdatePushStoresTheNewStatus() throws Exception {
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());

        prefs.updateAuth(new StatusUpdater(new JSONObject("{\"type\":\"status_update\",\"status\":\"EXPIRED\"}")));

        // The value is read back through getAuth, which checks that the status was stored and not
        // merely held by the updater.
        assertEquals(Status.EXPIRED, prefs.getAuth().status);
    }
}
