/*
 * Builds a FragmentCartBinding from the fragment_cart layout. The view is inflated detached and
 * added to the parent only when the attach flag is set. app_bar, rv_items and tv_total are then
 * looked up in that order, and the first one missing aborts with a NullPointerException naming its
 * resource. CartFragment shares the single INSTANCE.
 */
package com.cyvelin.cashier.gen.ui.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.appbar.AppBarLayout;

import com.cyvelin.cashier.gen.databinding.FragmentCartBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CartBindingInflater extends FunctionReferenceImpl implements Function3 {

	public static final CartBindingInflater INSTANCE = new CartBindingInflater();

	public CartBindingInflater() {
		super(3, FragmentCartBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/FragmentCartBinding;", 0);
	}

	@Override
	public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
		LayoutInflater inflater = (LayoutInflater) inflaterArg;
		ViewGroup parent = (ViewGroup) parentArg;
		boolean booleanValue = (Boolean) attachArg;
		Intrinsics.checkNotNullParameter(inflater, "p0");
		View view = inflater.inflate(R.layout.fragment_cart, parent, false);
		if (booleanValue) {
			parent.addView(view);
		}

        // not tracks the id being looked up. If rv_items is absent, the message ends with its
        // package:id/rv_items name.
        int not = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) l_2.i(view, R.id.app_bar);
        if (appBar != null) {
            not = R.id.rv_items;
            RecyclerView rvItems = (RecyclerView) l_2.i(view, R.id.rv_items);
            if (rvItems != null) {
                not = R.id.tv_total;
                TextView tvTotal = (TextView) l_2.i(view, R.id.tv_total);
                if (tvTotal != null) {
                    // The root must be a CoordinatorLayout or the cast throws. The app bar has to
                    // be present to get here, but it is not one of the binding's arguments.
                    return new FragmentCartBinding((CoordinatorLayout) view, rvItems, tvTotal);
                }
            }
        }

		String missing = view.getResources().getResourceName(not);
		throw new NullPointerException("Missing required view with ID: ".concat(missing));
	}
}
