/*
 * Inflates the customer list screen and binds its search field, list and add button. Unlike the
 * bindings that track ids, inflate passes each lookup result straight to the constructor. No id is
 * checked here, and no error ever names a missing view. Each field holds whatever
 * ViewBindings.findChildViewById returns for its id.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout/fragment_customers.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class FragmentCustomersBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final SearchView searchInput;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final MaterialButton btnAdd;

    public FragmentCustomersBinding(@NonNull CoordinatorLayout root, @NonNull SearchView searchInput,
            @NonNull RecyclerView rvItems, @NonNull MaterialButton btnAdd) {
        this.root = root;
        this.searchInput = searchInput;
        this.rvItems = rvItems;
        this.btnAdd = btnAdd;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCustomersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached. If attachToParent is true, the root is added to parent
        // afterward, so parent is needed in that case.
        View rootView = inflater.inflate(R.layout.fragment_customers, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The three generic lookups take their types from the constructor's parameter types. The
        // root must be a CoordinatorLayout for the cast to succeed.
        return new FragmentCustomersBinding((CoordinatorLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.search_input),
                ViewBindings.findChildViewById(rootView, R.id.rv_items),
                ViewBindings.findChildViewById(rootView, R.id.btn_add));
    }
}
