/*
 * Yields the ViewModelStore for ServicesFragment's view model by calling the owner producer,
 * casting the result to ViewModelStoreOwner and returning that owner's store. The cast throws if
 * the producer returns some other type, and a null store fails the not-null check with the message
 * shown.
 */
package com.cyvelin.cashier.gen.ui.services;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServicesFragmentViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 producer;

    public ServicesFragmentViewModelStoreProducer(ServicesFragmentOwnerProducer servicesFragmentOwnerProducer) {
        super(0);
        this.producer = servicesFragmentOwnerProducer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
