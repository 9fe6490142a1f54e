/*
 * Receives a SettingsFragment through its single method, onSettingsReady.
 */
package app.settings.handlers;

import com.cyvelin.cashier.gen.ui.settings.SettingsFragment;

public interface SettingsFragmentListener {
    void onSettingsReady(SettingsFragment settingsFragment);
}
