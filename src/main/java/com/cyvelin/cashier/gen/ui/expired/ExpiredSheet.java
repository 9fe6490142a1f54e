package com.cyvelin.cashier.gen.ui.expired;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import blocking.BlockingSheet;

import kotlin.jvm.functions.Function3;

import ra.i_2;

import ui.binding.RootBinding;

public final class ExpiredSheet extends BlockingSheet {

	public ExpiredSheet() {
		super();
		// Both the fragment flag and any dialog that already exists are set, so the sheet cannot
		// be dismissed by back press or outside touch.
		this.mCancelable = false;
		Dialog dialog = this.mDialog;
		if (dialog != null) {
			dialog.setCancelable(false);
		}
	}

	@Override
	public final Function3<LayoutInflater, ViewGroup, Boolean, RootBinding> getBindingInflater() {
		return ExpiredBindingInflater.INSTANCE;
	}

	@Override
	public final void P(View view) {
		i_2.f(view, "view");
		// The view needs no setup beyond recording that it has been created.
		this.viewCreated = true;
	}
}
