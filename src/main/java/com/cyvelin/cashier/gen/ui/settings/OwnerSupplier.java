package com.cyvelin.cashier.gen.ui.settings;

import androidx.fragment.app.o_2;

import qa.a_2;

import ra.j_2;

/**
 * Supplies the fragment that owns the view model store.
 */
public final class OwnerSupplier extends j_2 implements a_2 {
    public final o_2 host;

    public OwnerSupplier(o_2 host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object d() {
        // Returns the same host on every call.
        return this.host;
    }
}
