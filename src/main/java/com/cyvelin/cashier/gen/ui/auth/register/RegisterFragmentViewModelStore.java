/*
 * Zero-argument function that calls its owner producer and returns the ViewModelStore of the owner
 * it gets. RegisterFragment passes it into its lazy view model lookup.
 */
package com.cyvelin.cashier.gen.ui.auth.register;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegisterFragmentViewModelStore extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public RegisterFragmentViewModelStore(RegisterFragmentOwner ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The producer's result must be a ViewModelStoreOwner or the cast throws; the store is
        // fetched anew on every call.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return store;
    }
}
