/*
 * Supplies the sheet's arguments Bundle to LockSheet's NavArgsLazy. It reads the arguments on
 * every call and throws IllegalStateException, with a message naming the fragment, when they are
 * null. A LockSheet shown without arguments therefore fails on its first args read.
 */
package com.cyvelin.cashier.gen.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LockSheetArgsProvider extends Lambda implements Function0 {
    public final Fragment owner;

    public LockSheetArgsProvider(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Bundle bundle = this.owner.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(android.support.v4.media.a_2.f("Fragment ").append(this.owner)
                .append(" has null arguments").toString());
    }
}
