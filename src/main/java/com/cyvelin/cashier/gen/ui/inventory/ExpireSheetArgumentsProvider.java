/*
 * Supplies the hosting fragment's arguments Bundle to a NavArgsLazy, and fails fast with an
 * IllegalStateException naming the fragment when it has none.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExpireSheetArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public ExpireSheetArgumentsProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle bundle = this.$fragment.getArguments();
        // A null Bundle means no arguments were passed, so the error text includes the fragment
        // itself.
        if (bundle != null) {
            return bundle;
        }
        StringBuilder sbF = android.support.v4.media.a_2.f("Fragment ");
        sbF.append(this.$fragment);
        sbF.append(" has null arguments");
        throw new IllegalStateException(sbF.toString());
    }
}
