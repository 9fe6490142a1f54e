/*
 * Reacts to each log-out answer it observes. Only for a successful answer does it hand the
 * fragment to SettingsFragmentFinisher, whose invoke then runs.
 */
package events;

import androidx.lifecycle.Observer;

import com.cyvelin.cashier.gen.ui.settings.SettingsFragment;
import com.cyvelin.cashier.gen.ui.settings.SettingsFragmentFinisher;

import retrofit2.Response;

/**
 * Project class written from its caller, the settings screen's log-out confirmation (kind 3, its
 * one use): observes the backend's answer to the log-out. On a 2xx answer the stored preferences
 * are already cleared, so the activity is closed; any other answer leaves the user signed in on
 * the settings screen.
 */
public final class EventHandler implements Observer<Response<?>> {
    public final SettingsFragment fragment;
    public final int kind;

    public EventHandler(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Response<?> response) {
        // isSuccessful holds for codes 200 to 299; a 401, for one, does nothing here.
        if (response.isSuccessful()) {
            new SettingsFragmentFinisher(fragment).invoke();
        }
    }
}
