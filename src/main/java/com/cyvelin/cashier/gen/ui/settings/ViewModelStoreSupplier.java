package com.cyvelin.cashier.gen.ui.settings;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.z0_2;

import qa.a_2;

import ra.j_2;

/**
 * Supplies the view model store of the owner given by the owner supplier.
 */
public final class ViewModelStoreSupplier extends j_2 implements a_2 {
    public final a_2 ownerProducer;

    public ViewModelStoreSupplier(OwnerSupplier ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object d() {
        // The owner is fetched on each call, so the store always belongs to the current host.
        z0_2 viewModelStore = ((a1_2) this.ownerProducer.d()).k();
        return viewModelStore;
    }
}
