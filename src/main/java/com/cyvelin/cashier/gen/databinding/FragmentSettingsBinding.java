/*
 * Collects the settings screen's five setting rows, the logout button and a progress indicator
 * under one object. The constructor only stores the eight references it receives and runs no
 * lookups or checks, so the views must come from one inflated tree. getRoot returns that tree's
 * ConstraintLayout.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout/fragment_settings.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 * The five setting rows are SettingButton views; they are held as LinearLayout, the class
 * SettingButton extends, so that the binding does not depend on the Kotlin view.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout btnChangeInfo;

    @NonNull
    public final LinearLayout btnExpireAlert;

    @NonNull
    public final LinearLayout btnExportBackup;

    @NonNull
    public final LinearLayout btnImportBackup;

    @NonNull
    public final LinearLayout btnLock;

    @NonNull
    public final ProgressBar progressCircular;

    /**
     * tvLogout is typed as MaterialButton despite its prefix, and that type is what callers get.
     */
    @NonNull
    public final MaterialButton tvLogout;

    /**
     * The five LinearLayout parameters are interchangeable to the compiler, so their order here
     * (btnChangeInfo, btnExpireAlert, btnExportBackup, btnImportBackup, btnLock) is the only thing
     * keeping each row on its own field.
     */
    public FragmentSettingsBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout btnChangeInfo, @NonNull LinearLayout btnExpireAlert,
            @NonNull LinearLayout btnExportBackup, @NonNull LinearLayout btnImportBackup,
            @NonNull LinearLayout btnLock, @NonNull ProgressBar progressCircular,
            @NonNull MaterialButton tvLogout) {
        this.root = root;
        this.btnChangeInfo = btnChangeInfo;
        this.btnExpireAlert = btnExpireAlert;
        this.btnExportBackup = btnExportBackup;
        this.btnImportBackup = btnImportBackup;
        this.btnLock = btnLock;
        this.progressCircular = progressCircular;
        this.tvLogout = tvLogout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
