package com.cyvelin.cashier.gen.ui.inventory;

import androidx.fragment.app.o_2;

import qa.a_2;

import ra.j_2;

/**
 * Returns the fragment itself as the owner used for its view model store.
 */
public final class InventoryFragmentOwnerProvider extends j_2 implements a_2 {
    public final o_2 $this_viewModels;

    public InventoryFragmentOwnerProvider(o_2 fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object d() {
        return this.$this_viewModels;
    }
}
