package com.cyvelin.cashier.gen.ui.auth.verify;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.z0_2;

import qa.a_2;

import ra.i_2;
import ra.j_2;

/**
 * Resolves the store lazily through the owner provider, so it is only read when the view model is
 * first requested.
 */
public final class VerifyStoreProvider extends j_2 implements a_2 {

	public final a_2 ownerProducer;

	public VerifyStoreProvider(VerifyOwnerProvider ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	@Override
	public final Object d() {
		a1_2 owner = (a1_2) this.ownerProducer.d();
		z0_2 store = owner.k();
		i_2.e(store, "ownerProducer().viewModelStore");
		return store;
	}
}
