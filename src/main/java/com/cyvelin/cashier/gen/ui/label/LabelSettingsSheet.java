/*
 * Sets up the label sheet in P. The count comes from the shared LabelViewModel, the four buttons
 * get their listeners, and printJob is observed for the view's lifetime. Keeping count and
 * printJob in the view model lets them survive the sheet's view being rebuilt. Navigation
 * arguments are read lazily through navArgs.
 */
package com.cyvelin.cashier.gen.ui.label;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.databinding.SheetLabelSettingsBinding;

import app.label.support.HiltSheetBase;
import app.label.support.LabelSettingsSheetArgs;
import app.label.support.SheetClickListener;
import app.listeners.ButtonClickListener;
import app.ui2.EventObserver;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import verify.ClickHandler;

/**
 * Missing project class, written from its callers (HiltSheetBase, SheetClickListener,
 * ButtonClickListener(8), verify/ClickHandler(8), EventObserver(1)): the label sheet for one
 * product. It shows how many copies to print, from 1 to 30, and the label size; printing hands the
 * label to the view model's print job, which this sheet observes and sends to the printer.
 */
public final class LabelSettingsSheet extends HiltSheetBase<SheetLabelSettingsBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Created on the first getValue call, in this sheet's ViewModelStore.
     */
    public final ViewModelLazy<LabelViewModel> viewModel$delegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(LabelViewModel.class), this::getViewModelStore,
            this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    /**
     * requireArguments is called on first access, so reading navArgs on a sheet opened without
     * arguments throws.
     */
    public final NavArgsLazy<LabelSettingsSheetArgs> navArgs = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(LabelSettingsSheetArgs.class), this::requireArguments);

    /**
     * Returns the one instance the lazy delegate holds.
     */
    public final LabelViewModel getViewModel() {
        return viewModel$delegate.getValue();
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, SheetLabelSettingsBinding> getBindingInflater() {
        // The generated inflate takes (inflater, parent, attachToParent), matching the Function3
        // order.
        return SheetLabelSettingsBinding::inflate;
    }

    @Override
    public final void P(View view) {
        // Shows the count as it is when the view is made; the view model starts it at 1.
        binding.tvCount.setText(String.valueOf(getViewModel().count));
        view.findViewById(R.id.btn_plus).setOnClickListener(new ButtonClickListener(8, this));
        view.findViewById(R.id.btn_minus).setOnClickListener(new ClickHandler(8, this));
        // Settings and print share one listener class, told apart only by the number passed.
        view.findViewById(R.id.btn_settings).setOnClickListener(new SheetClickListener(this, 0));
        view.findViewById(R.id.btn_print).setOnClickListener(new SheetClickListener(this, 1));
        // The print job is observed here, so a label made by the print button reaches the printer.
        getViewModel().printJob.observe(getViewLifecycleOwner(), new EventObserver(1));
    }
}
