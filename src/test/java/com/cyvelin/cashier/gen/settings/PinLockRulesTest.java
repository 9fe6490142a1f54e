/*
 * Drives SettingsViewModel.verifyPin on fresh preferences and reads each outcome from state as a
 * ScanState object. The first entry gives TimedOut and the same PIN again gives Idle. Five entries
 * of another PIN each give Scanning, and the next entry of the first PIN gives Paused.
 */
package com.cyvelin.cashier.gen.settings;

import static org.junit.Assert.assertSame;

import android.app.Application;

import app.localuser.PreferencesManager;
import app.repo.coroutine.SettingsRepository;

import com.cyvelin.cashier.gen.ui.settings.SettingsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import scan.result.ScanState;

/**
 * The PIN lock sheet's rule. A wrong PIN shows wrong_pin, and after five wrong PINs the entry
 * is paused (attempts_exceeded), even for the right PIN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class PinLockRulesTest {

    @Test
    public void enterThePinPausesAfterFiveWrongPins() {
        final SettingsViewModel vm = new SettingsViewModel(null,
                new SettingsRepository(new PreferencesManager(RuntimeEnvironment.getApplication())));
        vm.verifyPin("1234");
        assertSame(ScanState.TimedOut.INSTANCE, vm.state.getValue());

        vm.verifyPin("1234");
        assertSame(ScanState.Idle.INSTANCE, vm.state.getValue());
        for (int i = 0; i < 5; i++) {
            vm.verifyPin("0000");
            assertSame(ScanState.Scanning.INSTANCE, vm.state.getValue());
        }
        // After five wrong entries, even the PIN that gave Idle before must get Paused.
        vm.verifyPin("1234");
        assertSame(ScanState.Paused.INSTANCE, vm.state.getValue());
    }
}
