/*
 * Inflates the sheet_internet layout, attaching it to viewGroup only when asked. It wraps the root
 * together with its image and text views in a ProductItemBinding. NeedInternetSheet returns the
 * singleton INSTANCE from getBindingInflater.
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

import ui.binding.ProductItemBinding;

public final class NeedInternetBindingInflater extends FunctionReferenceImpl implements Function3 {

	public static final NeedInternetBindingInflater INSTANCE = new NeedInternetBindingInflater();

	public NeedInternetBindingInflater() {
		super(3, ProductItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/SheetInternetBinding;", 0);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
	}

	public final ProductItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		// The view is attached by hand after inflating, so viewGroup must be non-null when
		// attachToParent is true.
		View inflate = layoutInflater.inflate(com.cyvelin.cashier.gen.R.layout.sheet_internet, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		// id follows the check in progress, and textView2 is tried only after imageView succeeds.
		// A null result for either ends in a NullPointerException naming that resource.
		int id = com.cyvelin.cashier.gen.R.id.imageView;
		ImageView imageView = (ImageView) l_2.i(inflate, com.cyvelin.cashier.gen.R.id.imageView);
		if (imageView != null) {
			id = com.cyvelin.cashier.gen.R.id.textView2;
			TextView textView = (TextView) l_2.i(inflate, com.cyvelin.cashier.gen.R.id.textView2);
			if (textView != null) {
				// Unlike the RootBinding built for the expired sheet, this binding keeps the image
				// and text views alongside the ConstraintLayout root.
				return new ProductItemBinding((ConstraintLayout) inflate, imageView, textView, 0);
			}
		}
		String resourceName = inflate.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
