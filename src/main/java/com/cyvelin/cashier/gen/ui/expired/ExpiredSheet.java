/*
 * Shows the sheet_expired view through ExpiredBindingInflater and makes itself non-cancelable when
 * constructed; P does nothing but set the inherited viewCreated flag to true.
 */
package com.cyvelin.cashier.gen.ui.expired;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.sheet.ExpiredSheetBase;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.RootBinding;

public final class ExpiredSheet extends ExpiredSheetBase<RootBinding> {

	public ExpiredSheet() {
		super();
		// Set in the constructor so the sheet is non-cancelable before it is ever shown.
		setCancelable(false);
	}

	@Override
	public final Function3<LayoutInflater, ViewGroup, Boolean, RootBinding> getBindingInflater() {
		return ExpiredBindingInflater.INSTANCE;
	}

	@Override
	public final void P(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		this.viewCreated = true;
	}
}
