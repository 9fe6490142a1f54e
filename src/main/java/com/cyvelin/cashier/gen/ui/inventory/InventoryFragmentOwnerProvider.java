/*
 * Returns the given fragment as the owner whose ViewModelStore backs the inventory screen's
 * InventoryViewModel, so that ViewModel is scoped to this fragment.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InventoryFragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public InventoryFragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
