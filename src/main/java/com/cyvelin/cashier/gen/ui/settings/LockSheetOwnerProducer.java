/*
 * Returns the LockSheet fragment it holds, so LockSheetViewModelStoreProducer can read that
 * fragment's ViewModelStore. Each invoke returns the same fragment.
 */
package com.cyvelin.cashier.gen.ui.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LockSheetOwnerProducer extends Lambda implements Function0 {
    public final Fragment owner;

    public LockSheetOwnerProducer(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
