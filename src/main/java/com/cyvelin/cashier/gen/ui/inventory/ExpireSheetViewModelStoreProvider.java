package com.cyvelin.cashier.gen.ui.inventory;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.z0_2;

import qa.a_2;

import ra.i_2;
import ra.j_2;

/**
 * Resolves the view model store from the owner only when asked, so the fragment is queried lazily.
 */
public final class ExpireSheetViewModelStoreProvider extends j_2 implements a_2 {
    public final a_2 $ownerProducer;

    public ExpireSheetViewModelStoreProvider(ExpireSheetOwnerProvider ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final z0_2 d() {
        // The owner must implement a1_2, or this cast fails.
        z0_2 viewModelStore = ((a1_2) this.$ownerProducer.d()).k();
        i_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
