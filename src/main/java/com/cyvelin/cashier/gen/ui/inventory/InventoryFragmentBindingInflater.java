/*
 * Inflates the fragment_inventory layout and binds its product list and search view into a
 * FragmentInventoryBinding for InventoryFragment. Both views are required, and the first one
 * missing stops the build with an exception naming it.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.l_2;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.R;

import com.cyvelin.cashier.gen.databinding.FragmentInventoryBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InventoryFragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final InventoryFragmentBindingInflater INSTANCE = new InventoryFragmentBindingInflater();

    public InventoryFragmentBindingInflater() {
        super(3, FragmentInventoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/FragmentInventoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup p1 = (ViewGroup) parentArg;
        boolean p2 = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The view is attached only when asked, and only after inflation, so the parent may be
        // null when the flag is false.
        View view = p0.inflate(R.layout.fragment_inventory, p1, false);
        if (p2) {
            p1.addView(view);
        }
        // id tracks the view being looked up; if search_input is missing, the message reports that
        // resource name.
        int id = R.id.rv_products;
        RecyclerView rvProducts = (RecyclerView) l_2.i(view, R.id.rv_products);
        if (rvProducts != null) {
            id = R.id.search_input;
            SearchView searchInput = (SearchView) l_2.i(view, R.id.search_input);
            if (searchInput != null) {
                // The layout root must be a ConstraintLayout, or this cast throws.
                return new FragmentInventoryBinding((ConstraintLayout) view, rvProducts, searchInput);
            }
        }
        String strSuppressResourceNotFound = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strSuppressResourceNotFound));
    }
}
