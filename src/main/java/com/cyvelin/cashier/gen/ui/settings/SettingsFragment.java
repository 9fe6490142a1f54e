/*
 * Builds the settings screen: six views in FragmentSettingsBinding get click listeners, and two
 * document launchers handle backup import and export. The constructor sets up a SettingsViewModel
 * from this fragment's own ViewModelStore. It also registers an OpenDocument launcher answered by
 * SettingsCallback and a CreateDocument launcher answered by ExportCallback, both through X,
 * before any view exists. P only wires listeners, so what each button does lives in the listener
 * classes, each of which receives this fragment.
 */
package com.cyvelin.cashier.gen.ui.settings;

import app.settings.handlers.HiltViewBindingFragment;
import app.settings.handlers.SettingsCallback;
import app.settings.handlers.SettingsDialogClickListener;
import app.settings.handlers.SettingsClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.l_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import callbacks.ExportCallback;
import app.ui.events.ClickRouter;
import app.inventory.tasks.ClickHandler;

import com.cyvelin.cashier.gen.model.local.AppDatabase;

import report.ReportBuilder;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.cyvelin.cashier.gen.databinding.FragmentSettingsBinding;

public final class SettingsFragment extends HiltViewBindingFragment {
    public static final int DEFAULT_VALUE;
    public final ActivityResultLauncher exportLauncher;
    /**
     * database and preferences are not assigned in this class, so they stay null until set from
     * outside.
     */
    public AppDatabase database;
    public ReportBuilder preferences;
    public final ActivityResultLauncher importLauncher;
    public final ViewModelLazy viewModelLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettingsFragment() {
        SettingsFragmentOwnerProducer ownerProducer = new SettingsFragmentOwnerProducer(this);
        this.viewModelLazy = l_2.h(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new SettingsFragmentViewModelStoreProducer(ownerProducer)
        );

        ActivityResultContracts.OpenDocument importContract = new ActivityResultContracts.OpenDocument();
        this.importLauncher = X(
                new SettingsCallback(0, this),
                importContract
        );

        // The document this launcher creates is typed application/octet-stream.
        ActivityResultContracts.CreateDocument exportContract = new ActivityResultContracts.CreateDocument("application/octet-stream");
        this.exportLauncher = X(
                new ExportCallback(2, this),
                exportContract
        );
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentSettingsBinding> getBindingInflater() {
        return SettingsFragmentInflater.INSTANCE;
    }

    @Override
    public final void P(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        FragmentSettingsBinding binding = (FragmentSettingsBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // SettingsClickListener serves both this button and btnImportBackup, told apart only by 0
        // and 1; SettingsDialogClickListener does the same for btnExpireAlert and tvLogout.
        binding.btnChangeInfo.setOnClickListener(new SettingsClickListener(this, 0));

        // Every step re-reads the same binding field; if it is null, the first checkNotNull throws
        // and none of the buttons gets a listener.
        FragmentSettingsBinding binding2 = (FragmentSettingsBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.btnExpireAlert.setOnClickListener(new SettingsDialogClickListener(this, 0));

        FragmentSettingsBinding binding3 = (FragmentSettingsBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        // btnLock is handled by ClickRouter and btnExportBackup by ClickHandler, each built with
        // this fragment.
        binding3.btnLock.setOnClickListener(new ClickRouter(8, this));

        FragmentSettingsBinding binding4 = (FragmentSettingsBinding) this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.btnExportBackup.setOnClickListener(new ClickHandler(2, this));

        FragmentSettingsBinding binding5 = (FragmentSettingsBinding) this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.btnImportBackup.setOnClickListener(new SettingsClickListener(this, 1));

        FragmentSettingsBinding binding6 = (FragmentSettingsBinding) this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.tvLogout.setOnClickListener(new SettingsDialogClickListener(this, 1));
    }
}
