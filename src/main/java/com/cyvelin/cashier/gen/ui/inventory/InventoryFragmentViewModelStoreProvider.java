/*
 * Yields the ViewModelStore of the owner returned by the wrapped supplier, asking the supplier
 * again on every call instead of caching the store.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InventoryFragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public InventoryFragmentViewModelStoreProvider(InventoryFragmentOwnerProvider ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner must implement ViewModelStoreOwner, or this cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        // A null store is rejected here with a NullPointerException naming the expression, so it
        // never reaches the ViewModel lookup.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
