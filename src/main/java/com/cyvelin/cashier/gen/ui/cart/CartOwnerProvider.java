package com.cyvelin.cashier.gen.ui.cart;

import androidx.fragment.app.o_2;

import qa.a_2;

import ra.j_2;

/**
 * Supplies the fragment itself as the view model owner.
 */
public final class CartOwnerProvider extends j_2 implements a_2 {

	public final o_2 host;

	public CartOwnerProvider(o_2 host) {
		super(0);
		this.host = host;
	}

	@Override
	public final Object d() {
		return this.host;
	}
}
