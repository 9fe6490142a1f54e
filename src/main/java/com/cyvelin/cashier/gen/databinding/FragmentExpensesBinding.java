/*
 * Inflates the expenses screen and binds its add button and list. inflate checks fab_add and then
 * rv_order, setting the tracked id before each lookup, and throws with the resource name of the
 * first one found missing. When both exist, it casts the root to CoordinatorLayout and returns the
 * binding; the constructor only stores the three references.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for layout/fragment_expenses.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class FragmentExpensesBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final FloatingActionButton fabAdd;

    @NonNull
    public final RecyclerView rvOrder;

    public FragmentExpensesBinding(@NonNull CoordinatorLayout root,
            @NonNull FloatingActionButton fabAdd, @NonNull RecyclerView rvOrder) {
        this.root = root;
        this.fabAdd = fabAdd;
        this.rvOrder = rvOrder;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentExpensesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it returns the layout's own root for the cast below;
        // attaching to parent, which must then be non-null, is done just after.
        View rootView = inflater.inflate(R.layout.fragment_expenses, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        // Any null lookup breaks to the throw. For example, if fab_add is present but rv_order is
        // not, id holds R.id.rv_order and the message names it.
        missingId: {
            id = R.id.fab_add;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }
            id = R.id.rv_order;
            RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvOrder == null) {
                break missingId;
            }
            return new FragmentExpensesBinding((CoordinatorLayout) rootView, fabAdd, rvOrder);
        }
        // This line is reached only through a break; it converts the tracked id into its
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
