/*
 * Wraps a fragment as a zero-argument function whose invoke returns that same fragment, which
 * ViewModelStoreSupplier uses to reach its view model store.
 */
package com.cyvelin.cashier.gen.ui.stats;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Fragment host;

    public OwnerSupplier(Fragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return this.host;
    }
}
