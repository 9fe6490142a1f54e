/*
 * Shows the sheet_internet view through NeedInternetBindingInflater and is made non-cancelable in
 * its constructor; P only sets the inherited viewCreated flag.
 */
package com.cyvelin.cashier.gen.ui.expired;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.sheet.NeedInternetSheetBase;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ProductItemBinding;

public final class NeedInternetSheet extends NeedInternetSheetBase<ProductItemBinding> {

	public NeedInternetSheet() {
		super();
		setCancelable(false);
	}

	@Override
	public final Function3<LayoutInflater, ViewGroup, Boolean, ProductItemBinding> getBindingInflater() {
		return NeedInternetBindingInflater.INSTANCE;
	}

	@Override
	public final void P(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// The view argument is used for nothing beyond the null check above.
		this.viewCreated = true;
	}
}
