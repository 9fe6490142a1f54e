package com.cyvelin.cashier.gen.ui.cart;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.z0_2;

import qa.a_2;

import ra.i_2;
import ra.j_2;

/**
 * Reads the owner's store only when the view model is first requested, so the cart model is scoped
 * to this fragment.
 */
public final class CartStoreProvider extends j_2 implements a_2 {

	public final a_2 ownerProducer;

	public CartStoreProvider(CartOwnerProvider ownerProducer) {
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
