/*
 * Produces the ViewModelStore that SettingsFragment's ViewModelLazy uses by calling the owner
 * producer, casting the result to ViewModelStoreOwner and returning that owner's store. Because
 * the owner is SettingsFragment itself, the view model lives in that fragment's store and not in
 * LockSheet's. A wrong owner type throws on the cast, and a null store fails the check.
 */
package com.cyvelin.cashier.gen.ui.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsFragmentViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 producer;

    public SettingsFragmentViewModelStoreProducer(SettingsFragmentOwnerProducer settingsFragmentOwnerProducer) {
        super(0);
        this.producer = settingsFragmentOwnerProducer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
