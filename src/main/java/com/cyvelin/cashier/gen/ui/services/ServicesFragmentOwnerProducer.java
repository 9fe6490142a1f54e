/*
 * Supplies the fragment it was built with as the owner that ServicesFragmentViewModelStoreProducer
 * asks for a ViewModelStore. Each invoke returns that same fragment.
 */
package com.cyvelin.cashier.gen.ui.services;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServicesFragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment owner;

    public ServicesFragmentOwnerProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner;
    }
}
