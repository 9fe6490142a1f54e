package com.cyvelin.cashier.gen.ui.inventory;

import android.os.Bundle;

import androidx.fragment.app.o_2;

import qa.a_2;

import ra.j_2;

/**
 * Supplies the fragment's argument bundle on demand for navigation argument parsing.
 */
public final class ExpireSheetArgumentsProvider extends j_2 implements a_2 {
    public final o_2 $fragment;

    public ExpireSheetArgumentsProvider(o_2 fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Bundle d() {
        // A fragment created without arguments fails here with the fragment named in the message.
        Bundle bundle = this.$fragment.v;
        if (bundle != null) {
            return bundle;
        }
        StringBuilder sbF = android.support.v4.media.a_2.f("Fragment ");
        sbF.append(this.$fragment);
        sbF.append(" has null arguments");
        throw new IllegalStateException(sbF.toString());
    }
}
