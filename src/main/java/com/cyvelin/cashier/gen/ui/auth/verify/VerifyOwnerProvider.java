/*
 * Returns the fragment it was built with on every call; VerifyStoreProvider invokes it to reach
 * that fragment's ViewModelStore.
 */
package com.cyvelin.cashier.gen.ui.auth.verify;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VerifyOwnerProvider extends Lambda implements Function0 {

	public final Fragment host;

	public VerifyOwnerProvider(Fragment host) {
		super(0);
		this.host = host;
	}

	@Override
	public final Object invoke() {
		return this.host;
	}
}
