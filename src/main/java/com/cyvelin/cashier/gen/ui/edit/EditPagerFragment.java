/*
 * Reads the navigation arguments in B and copies the product and category into the view model
 * before P builds the pager. B must therefore run before P, which also reads args to choose the
 * first tab. Tabs and pager pages are paired by TabLayoutMediator, and the title is chosen by
 * position alone.
 */
package com.cyvelin.cashier.gen.ui.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import com.cyvelin.cashier.gen.databinding.FragmentEditPagerBinding;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapters.ReportPagerAdapter;
import app.edit.EditPagerFragmentArgs;
import app.edit.HiltPagerBaseFragment;
import app.edit.SelectPagerTab;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

/**
 * Missing project class, written from its callers (HiltPagerBaseFragment, SelectPagerTab,
 * ReportPagerAdapter and EditPagerFragmentArgs): the catalogue editor, two tabs over a pager, the
 * product form then the category form. Both forms share this screen's EditViewModel, so the product
 * or category that the arguments carry is put there before the forms are made, and they open
 * prefilled. A category to edit, or an empty catalogue, opens the category tab.
 */
public final class EditPagerFragment extends HiltPagerBaseFragment<FragmentEditPagerBinding> {

    /**
     * Scoped to this fragment's ViewModelStore and created on the first getValue call.
     */
    public final ViewModelLazy<EditViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(EditViewModel.class), this::getViewModelStore,
            this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    /**
     * Set in B and read in P.
     */
    public EditPagerFragmentArgs args;

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentEditPagerBinding> getBindingInflater() {
        return FragmentEditPagerBinding::inflate;
    }

    @Override
    public final void B(Bundle savedInstanceState) {
        // The base class's own setup runs before the arguments are read.
        super.B(savedInstanceState);
        // A missing argument bundle is replaced by an empty one, so fromBundle never receives
        // null.
        args = EditPagerFragmentArgs.fromBundle(getArguments() != null ? getArguments() : new Bundle());
        EditViewModel model = viewModel.getValue();
        // selectedProduct has no @JvmField, so Java goes through its generated setter.
        model.setSelectedProduct(args.product);
        // selectedCategory is a @JvmField, so Java writes the field directly.
        model.selectedCategory = args.category;
    }

    @Override
    public final void P(View view) {
        // Pages belong to the child fragment manager and the view's lifecycle, so they go when
        // this view is destroyed.
        binding.viewPager.setAdapter(new ReportPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()));
        // Position 0 takes the first title and every other position takes the second.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(position == 0 ? "منتج" : "قسم")).attach();
        // Example: openEditor on a category gives category non-null, so the category tab is
        // chosen. A product alone with isEmpty false keeps tab 0.
        if (args.isEmpty || args.category != null) {
            SelectPagerTab selectTab = new SelectPagerTab(this);
            // Posting defers the switch until after the adapter just set has been attached to the
            // pager.
            binding.viewPager.post(selectTab::invoke);
        }
    }
}
