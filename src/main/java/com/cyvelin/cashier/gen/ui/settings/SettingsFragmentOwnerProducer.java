/*
 * Returns the fragment it was built with, giving SettingsFragmentViewModelStoreProducer the owner
 * whose ViewModelStore holds the settings view model. Every invoke returns that same fragment.
 */
package com.cyvelin.cashier.gen.ui.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsFragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment owner;

    public SettingsFragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner;
    }
}
