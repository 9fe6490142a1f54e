package com.cyvelin.cashier.gen.ui.auth.verify;

import androidx.fragment.app.o_2;

import qa.a_2;

import ra.j_2;

/**
 * Supplies the fragment itself as the owner whose store holds the view model.
 */
public final class VerifyOwnerProvider extends j_2 implements a_2 {

	public final o_2 host;

	public VerifyOwnerProvider(o_2 host) {
		super(0);
		this.host = host;
	}

	@Override
	public final Object d() {
		return this.host;
	}
}
