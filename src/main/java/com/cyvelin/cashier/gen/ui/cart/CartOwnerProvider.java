/*
 * Returns the fragment it was built with on every call; CartStoreProvider invokes it to reach that
 * fragment's ViewModelStore.
 */
package com.cyvelin.cashier.gen.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CartOwnerProvider extends Lambda implements Function0 {

	public final Fragment host;

	public CartOwnerProvider(Fragment host) {
		super(0);
		this.host = host;
	}

	@Override
	public final Object invoke() {
		return this.host;
	}
}
