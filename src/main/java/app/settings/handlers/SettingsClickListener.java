/*
 * Handles two settings clicks, chosen by mode. Mode 0 navigates from the settings screen to the
 * settings sheet. Any other mode prepares a database import: it creates a ReportBuilder for the
 * activity, stores it on the fragment, attaches the fragment's AppDatabase, starts it, and then
 * launches importLauncher to open the document picker.
 */
package app.settings.handlers;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.AppDatabase;
import com.cyvelin.cashier.gen.ui.settings.SettingsFragment;

import report.ReportBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiHelper;

public final class SettingsClickListener implements View.OnClickListener {
    public SettingsClickListener(final SettingsFragment fragment, final int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    public final SettingsFragment fragment;
    /**
     * 0 navigates; every other value starts the import.
     */
    public final int mode;

    @Override
    public final void onClick(final View it) {
        switch (mode) {
            case 0:
                final SettingsFragment settingsFragment = fragment;
                final int DEFAULT_VALUE = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                UiHelper.navigate(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsSheet), settingsFragment);
                break;
            default:
                int defaultValue = SettingsFragment.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ReportBuilder builder = new ReportBuilder(fragment.requireActivity());
                // The builder must be stored on the fragment before the picker opens, because the
                // import result reads fragment.preferences and throws if it is unset.
                fragment.preferences = builder;
                final AppDatabase database = fragment.database;
                // If the fragment's database was never set, this throws, even though
                // fragment.preferences has already been replaced.
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
                    throw null;
                }
                builder.database = database;
                // Started before the picker opens, with the database already attached.
                builder.start();

                // Restricts the picker to documents with the generic binary MIME type.
                fragment.importLauncher.launch(new String[]{"application/octet-stream"});
                break;

        }
    }

}
