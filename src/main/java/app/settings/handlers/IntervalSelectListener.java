/*
 * Handles a tap on an item in the interval list dialog. The tapped position picks a value from
 * intervals, which becomes the stored user's daysUntilExpireAlert. The user is written back to
 * preferences and the dialog is closed. The list must line up in order and length with the labels
 * the dialog shows, or the wrong value is saved.
 */
package app.settings.handlers;

import android.content.DialogInterface;

import com.cyvelin.cashier.gen.ui.settings.SettingsFragment;
import com.cyvelin.cashier.gen.ui.settings.SettingsViewModel;

import java.util.List;

import app.localuser.LocalUser;
import app.localuser.PreferencesManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.CoroutineKt;

public final class IntervalSelectListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final List<Integer> intervals;

    public IntervalSelectListener(final SettingsFragment fragment, final List<Integer> intervals) {
        this.fragment = fragment;
        this.intervals = intervals;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SettingsFragment settingsFragment = this.fragment;
        List intervals = this.intervals;

        int DEFAULT_VALUE = SettingsFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(intervals, "$intervals");
        SettingsViewModel viewModel = (SettingsViewModel) settingsFragment.viewModelLazy.getValue();
        // Throws IndexOutOfBoundsException if i is outside intervals, for example when the label
        // array is longer than the value array.
        int intValue = ((Number) intervals.get(i)).intValue();
        PreferencesManager preferencesManager = viewModel.settingsStore.preferencesManager;
        LocalUser TmpMap = preferencesManager.getUser();
        TmpMap.daysUntilExpireAlert = intValue;

        Unit unit = Unit.INSTANCE;
        // Writes the changed user back under userKey. Without this step the new value stays only
        // on the object returned by getUser.
        CoroutineKt.putObject(preferencesManager.prefs, preferencesManager.userKey, TmpMap);

        // Dismissed only after the value is saved, so a failed save leaves the dialog open.
        dialogInterface.dismiss();
    }
}
