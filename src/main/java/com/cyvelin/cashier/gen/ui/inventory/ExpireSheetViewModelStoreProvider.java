/*
 * Yields the ViewModelStore of whatever owner the wrapped supplier returns, asking the supplier
 * again on every call instead of caching the store.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpireSheetViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ExpireSheetViewModelStoreProvider(ExpireSheetOwnerProvider ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner must implement ViewModelStoreOwner, or this cast fails.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        // A null store is rejected here with a NullPointerException naming the expression, before
        // it can reach the ViewModel lookup.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
