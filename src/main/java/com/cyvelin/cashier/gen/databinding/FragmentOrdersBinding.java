/*
 * Inflates the orders screen and binds its single list. inflate looks up rv_order through the
 * tracked id and throws a NullPointerException naming it if it is absent. Otherwise it casts the
 * root to ConstraintLayout and returns a binding that only stores the two references.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;

/**
 * View binding for layout/fragment_orders.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class FragmentOrdersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvOrder;

    public FragmentOrdersBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rvOrder) {
        this.root = root;
        this.rvOrder = rvOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the inflater returns the layout's own root; it is
        // added to parent only when attachToParent is true.
        View rootView = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        // With one tracked view, a break here means rv_order was not found, and id still holds
        // R.id.rv_order.
        missingId: {
            id = R.id.rv_order;
            RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvOrder == null) {
                break missingId;
            }
            return new FragmentOrdersBinding((ConstraintLayout) rootView, rvOrder);
        }
        // This line is reached only through the break; it turns the id into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
