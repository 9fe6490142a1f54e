package com.cyvelin.cashier.gen.ui.users;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A final class that implements the [Function0] interface to provide access to the given
 * [Fragment] instance when requested.
 */
public final class OwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        // Returns the same fragment every call; it serves as the ViewModelStoreOwner.
        return this.$fragment;
    }
}
