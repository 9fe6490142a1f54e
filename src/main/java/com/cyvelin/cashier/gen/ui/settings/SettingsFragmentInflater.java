/*
 * Builds FragmentSettingsBinding from the fragment_settings layout for SettingsFragment through
 * the shared INSTANCE. It inflates without attaching and adds the view to the parent only when the
 * third argument is true. It then looks up seven required children in order: five SettingButton
 * rows, the progress_circular ProgressBar and the tv_logout MaterialButton. The lookups are
 * nested, so the first missing one ends the chain and its resource name goes into a
 * NullPointerException. The root is cast to ConstraintLayout and passed, with the seven children
 * in lookup order, to the binding.
 */
package com.cyvelin.cashier.gen.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.core.ui.custom.SettingButton;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.cyvelin.cashier.gen.databinding.FragmentSettingsBinding;

public final class SettingsFragmentInflater extends FunctionReferenceImpl implements Function3 {
    public static final SettingsFragmentInflater INSTANCE = new SettingsFragmentInflater();

    public SettingsFragmentInflater() {
        super(3, FragmentSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/FragmentSettingsBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Not attached here; when attaching is requested, addView below needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i tracks the ID being looked up, so the exception names the one that failed. For
        // example, with only btn_lock absent, the message names btn_lock and progress_circular and
        // tv_logout are never tried.
        int i = R.id.btn_change_info;
        SettingButton settingButton = (SettingButton) l_2.i(inflate, R.id.btn_change_info);
        if (settingButton != null) {
            i = R.id.btn_expire_alert;
            SettingButton expireAlertButton = (SettingButton) l_2.i(inflate, R.id.btn_expire_alert);
            if (expireAlertButton != null) {
                i = R.id.btn_export_backup;
                SettingButton exportBackupButton = (SettingButton) l_2.i(inflate, R.id.btn_export_backup);
                if (exportBackupButton != null) {
                    i = R.id.btn_import_backup;
                    SettingButton importBackupButton = (SettingButton) l_2.i(inflate, R.id.btn_import_backup);
                    if (importBackupButton != null) {
                        i = R.id.btn_lock;
                        SettingButton lockButton = (SettingButton) l_2.i(inflate, R.id.btn_lock);
                        if (lockButton != null) {
                            i = R.id.progress_circular;
                            ProgressBar progressBar = (ProgressBar) l_2.i(inflate, R.id.progress_circular);
                            if (progressBar != null) {
                                i = R.id.tv_logout;
                                MaterialButton materialButton = (MaterialButton) l_2.i(inflate, R.id.tv_logout);
                                if (materialButton != null) {
                                    // The layout root must be a ConstraintLayout or this cast
                                    // throws.
                                    return new FragmentSettingsBinding((ConstraintLayout) inflate, settingButton, expireAlertButton, exportBackupButton, importBackupButton, lockButton, progressBar, materialButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
