/*
 * Runs the PIN lock sheet, a fragment that can't be cancelled, backed by a SettingsViewModel from
 * its own ViewModelStore and by LockSheetArgs read from its arguments. B seeds the view model: the
 * live state becomes Ready when the settings store reports unlocked and Stopped when locked, and
 * isUnlocked takes the editMode argument. P starts a LockCountdownTimer, wires the cancel button
 * and observes the view model's state. F cancels that timer, so F depends on P having run first.
 */
package com.cyvelin.cashier.gen.ui.settings;

import app.settings.handlers.HiltFragmentBase;
import app.settings.handlers.LockCountdownTimer;
import app.settings.handlers.ClickHandler;
import app.settings.handlers.LockSheetArgs;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavArgsLazy;

import app.cart.coroutines.FragmentObserver;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.cyvelin.cashier.gen.databinding.SheetLockBinding;
import scan.result.ScanState;

public final class LockSheet extends HiltFragmentBase {
    public static final int DEFAULT_VALUE;
    public LockCountdownTimer timer;
    public final NavArgsLazy navArgs;
    public final ViewModelLazy viewModelLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    public LockSheet() {
        LockSheetOwnerProducer ownerProducer = new LockSheetOwnerProducer(this);
        // The store is the sheet's own, so this SettingsViewModel is a separate instance from the
        // one SettingsFragment holds, even though both use the same class.
        this.viewModelLazy = l_2.h(
                this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new LockSheetViewModelStoreProducer(ownerProducer)
        );
        // The sheet can't be dismissed by the user
        setCancelable(false);
        // Arguments are read only when navArgs.getValue is first called; LockSheetArgsProvider
        // throws if the sheet was given no arguments.
        this.navArgs = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(LockSheetArgs.class),
                new LockSheetArgsProvider(this)
        );
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, SheetLockBinding> getBindingInflater() {
        return LockSheetInflater.INSTANCE;
    }

    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);

        SettingsViewModel viewModel = getViewModel();
        // The first read of navArgs happens here in B, so the arguments must be present by then.
        boolean editMode = ((LockSheetArgs) this.navArgs.getValue()).editMode;
        MutableLiveData<ScanState> liveState = viewModel.mutableState;
        boolean locked = viewModel.settingsStore.isLocked();
        ScanState state;
        if (!locked) {
            state = ScanState.Ready.INSTANCE;
        } else {
            state = ScanState.Stopped.INSTANCE;
        }
        // Uses setValue, which LiveData only allows on the main thread.
        liveState.setValue(state);
        // Overwrites any earlier isUnlocked value in this sheet's view model each time B runs.
        viewModel.isUnlocked = editMode;
    }

    @Override
    public final void P(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // A fresh timer is made on each P call; F cancels whichever one was made last.
        timer = new LockCountdownTimer(this);

        SheetLockBinding binding = (SheetLockBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnCancel.setOnClickListener(new ClickHandler(this, 0));

        observe(getViewModel().state, new FragmentObserver(5, this));
    }

    @Override
    public final void F() {
        super.F();
        // If F runs before P has assigned the timer, this throws
        // UninitializedPropertyAccessException naming "timer" instead of cancelling.
        CountDownTimer localTimer = timer;
        if (localTimer != null) {
            localTimer.cancel();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            throw null;
        }
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }
}
