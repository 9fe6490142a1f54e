/*
 * Inflates the sheet_expired layout, attaching it to viewGroup only when asked, and wraps the root
 * in a RootBinding; the singleton INSTANCE is what ExpiredSheet returns from getBindingInflater.
 */
package com.cyvelin.cashier.gen.ui.expired;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.RootBinding;

public final class ExpiredBindingInflater extends FunctionReferenceImpl implements Function3 {

	public static final ExpiredBindingInflater INSTANCE = new ExpiredBindingInflater();

	public ExpiredBindingInflater() {
		super(3, RootBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/SheetExpiredBinding;", 0);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
	}

	public final RootBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		// Attaching happens by hand after inflating, so viewGroup must be non-null whenever
		// attachToParent is true.
		View inflate = layoutInflater.inflate(com.cyvelin.cashier.gen.R.layout.sheet_expired, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		// Both ids are checked with l_2.i only for a non-null result, which is then discarded. id
		// tracks the one being checked, so a null result for textView2 yields an exception naming
		// textView2.
		int id = com.cyvelin.cashier.gen.R.id.imageView;
		if (((ImageView) l_2.i(inflate, com.cyvelin.cashier.gen.R.id.imageView)) != null) {
			id = com.cyvelin.cashier.gen.R.id.textView2;
			if (((TextView) l_2.i(inflate, com.cyvelin.cashier.gen.R.id.textView2)) != null) {
				// Only the root, cast to ConstraintLayout, goes into the binding.
				return new RootBinding((ConstraintLayout) inflate);
			}
		}
		String resourceName = inflate.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
