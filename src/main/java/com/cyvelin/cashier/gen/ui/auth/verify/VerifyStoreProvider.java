/*
 * Asks its owner producer for the owner on each call and returns that owner's ViewModelStore.
 * Given a VerifyOwnerProvider, this is the fragment's own store. An owner that is not a
 * ViewModelStoreOwner fails the cast, and a null store throws.
 */
package com.cyvelin.cashier.gen.ui.auth.verify;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyStoreProvider extends Lambda implements Function0 {

	public final Function0 ownerProducer;

	public VerifyStoreProvider(VerifyOwnerProvider ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	@Override
	public final Object invoke() {
		ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
		ViewModelStore store = owner.getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
		return store;
	}
}
