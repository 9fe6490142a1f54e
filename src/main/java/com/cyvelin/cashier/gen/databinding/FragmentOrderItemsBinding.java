/*
 * Inflates the order-items screen and binds btnPrint, the item list and four text views. inflate
 * checks all six in a fixed order inside a labeled block, setting the tracked id before each
 * lookup, and any absent view sends control to one throw that names it. Only when every view is
 * found is the root cast to CoordinatorLayout and the binding built. The constructor itself just
 * stores references.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout/fragment_order_items.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class FragmentOrderItemsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialButton btnPrint;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvRevenue;

    @NonNull
    public final TextView tvTotal;

    /**
     * Four TextView parameters sit side by side, so their order (tvDiscount, tvNumber, tvRevenue,
     * tvTotal) must match the call in inflate, or values land in the wrong field without a compile
     * error.
     */
    public FragmentOrderItemsBinding(@NonNull CoordinatorLayout root,
            @NonNull MaterialButton btnPrint, @NonNull RecyclerView rvItems,
            @NonNull TextView tvDiscount, @NonNull TextView tvNumber, @NonNull TextView tvRevenue,
            @NonNull TextView tvTotal) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.rvItems = rvItems;
        this.tvDiscount = tvDiscount;
        this.tvNumber = tvNumber;
        this.tvRevenue = tvRevenue;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps the returned view as the layout's own root, so the
        // cast below applies to it; when asked, attachment is done by hand.
        View rootView = inflater.inflate(R.layout.fragment_order_items, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        // Checks stop at the first missing view. For example, with tv_number absent, id is
        // R.id.tv_number and tv_revenue and tv_total are never looked up.
        missingId: {
            id = R.id.btn_print;
            MaterialButton btnPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) {
                break missingId;
            }
            id = R.id.rv_items;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }
            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }
            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tv_revenue;
            TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
            if (tvRevenue == null) {
                break missingId;
            }
            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            // This line is reached only when all six lookups returned non-null, so every field of
            // the new binding is set.
            return new FragmentOrderItemsBinding((CoordinatorLayout) rootView, btnPrint, rvItems,
                    tvDiscount, tvNumber, tvRevenue, tvTotal);
        }
        // The tracked id becomes a readable resource name, so the exception points at the exact
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
