/*
 * Zero-argument function that returns the fragment it was built with. RegisterFragment uses it as
 * the owner source for its view model store lookup.
 */
package com.cyvelin.cashier.gen.ui.auth.register;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegisterFragmentOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    public RegisterFragmentOwner(Fragment fragment) {
        // The arity of 0 marks the function as taking no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
