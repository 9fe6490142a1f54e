/*
 * Opens one of two settings dialogs, chosen by mode. Mode 0 shows a list of alert intervals. The
 * tapped label's position is matched to an int from R.array.intervals by an
 * IntervalSelectListener, which stores the choice. Any other mode shows a confirmation dialog with
 * the confirm_logout message, and its accept button is wired to a ConfirmClickListener for the
 * fragment.
 */
package app.settings.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.debits.ui.ConfirmClickListener;
import app.debits.ui.DismissClickListener;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.ui.settings.SettingsFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import util.KotlinHelpers;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    /**
     * 0 shows the interval list; every other value shows the logout confirmation.
     */
    public final int mode;

    public SettingsDialogClickListener(SettingsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View it) {
        switch (mode) {
            case 0: {
                SettingsFragment settingsFragment = fragment;
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Dialog dialog = null;

                // The values come from R.array.intervals while the labels come from
                // R.array.intervals_ar, and position i in one must match position i in the other.
                int[] intArray = settingsFragment.getResources().getIntArray(R.array.intervals);
                Intrinsics.checkNotNullExpressionValue(intArray, "resources.getIntArray(R.array.intervals)");
                List intervals;
                // Boxes the int array into a List of Integer. An empty array gives EmptyList, one
                // element gives a single-item list, and {1, 3, 7} gives an ArrayList [1, 3, 7]
                // sized to fit.
                switch (intArray.length) {
                    case 0:
                        intervals = EmptyList.INSTANCE;
                        break;
                    case 1:
                        intervals = KotlinHelpers.listOf(Integer.valueOf(intArray[0]));
                        break;
                    default:
                        ArrayList arrayList = new ArrayList(intArray.length);
                        for (int i : intArray) {
                            arrayList.add(Integer.valueOf(i));
                        }
                        intervals = arrayList;
                        break;
                }
                // getActivity returns null when the fragment is detached. In that case no dialog
                // is built and the click does nothing.
                FragmentActivity activity = settingsFragment.getActivity();
                if (activity != null) {
                    // Selecting an item dismisses the dialog, through IntervalSelectListener.
                    dialog = new AlertDialog.Builder(activity).setItems(R.array.intervals_ar, new IntervalSelectListener(settingsFragment, intervals)).create();
                }
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            }
            default: {
                SettingsFragment settingsFragment = fragment;
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Unlike mode 0, requireActivity throws when the fragment is detached instead of
                // quietly doing nothing.
                new MaterialAlertDialogBuilder(settingsFragment.requireActivity(), 0)
                        .setMessage(settingsFragment.getString(R.string.confirm_logout))
                        .setNegativeButton(settingsFragment.getString(R.string.decline), new DismissClickListener(4))
                        .setPositiveButton(settingsFragment.getString(R.string.accept), new ConfirmClickListener(settingsFragment, 2))
                        .create().show();
                // The dialog is shown at once; nothing further happens here until a button is
                // pressed.
                break;
            }
        }
    }
}
