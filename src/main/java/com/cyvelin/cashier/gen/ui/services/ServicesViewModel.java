/*
 * Holds the ordered list of Service entries that ServicesFragment turns into cards, along with a
 * boolean flag and a stored navigation destination. The constructor fills the list with seven
 * entries. Each entry pairs a string, an icon, a navigation action and a boolean; the last two
 * entries take false and the first five take true. ServicesFragment may insert into this list, so
 * its order and size are not fixed after construction.
 */
package com.cyvelin.cashier.gen.ui.services;

import androidx.lifecycle.ViewModel;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvelin.cashier.gen.R;

import app.model.Service;
import app.repo.coroutine.SettingsStore;

import java.util.Arrays;

import java.util.ArrayList;

public final class ServicesViewModel extends ViewModel {
    public final SettingsStore database;
    public boolean initialized;
    public NavDirections lockRequested;
    public final ArrayList services;

    public ServicesViewModel(SettingsStore database) {
        this.database = database;
        Service[] serviceArr = {
                new Service(R.string.reports_tab, R.drawable.ic_reports, new ActionOnlyNavDirections(R.id.action_global_statsFragment), true),
                new Service(R.string.debits, R.drawable.ic_wallet, new ActionOnlyNavDirections(R.id.action_servicesFragment_to_debitsFragment), true),
                new Service(R.string.customers, R.drawable.ic_user, new ActionOnlyNavDirections(R.id.action_global_customersFragment), true),
                new Service(R.string.inventory, R.drawable.ic_boxes, new ActionOnlyNavDirections(R.id.action_global_inventoryFragment), true),
                new Service(R.string.expenses, R.drawable.ic_expenses, new ActionOnlyNavDirections(R.id.action_global_expensesFragment), true),
                new Service(R.string.settings, R.drawable.ic_settings, new ActionOnlyNavDirections(R.id.action_global_settingsFragment), false),
                new Service(R.string.about_us, R.drawable.ic_info, new ActionOnlyNavDirections(R.id.action_servicesFragment_to_aboutUsSheet), false)
        };
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list, on which
        // ServicesFragment's add at index 4 would throw UnsupportedOperationException.
        this.services = new ArrayList<>(Arrays.asList(serviceArr));
        // The flag starts true; setPinAlertShown is the only other method here that writes it.
        this.initialized = true;
    }

    /**
     * Marks whether the PIN alert is still to be shown before a locked service opens; a correct PIN
     * clears it, so the next service opens directly.
     */
    public final void setPinAlertShown(boolean shown) {
        // Writes the initialized field, the same one the constructor sets to true.
        this.initialized = shown;
    }

    /**
     * The service destination stored when the PIN sheet was requested.
     */
    public final NavDirections getSelectedDirection() {
        // Nothing in this class assigns lockRequested, so this returns null until the public field
        // is set elsewhere.
        return lockRequested;
    }
}
