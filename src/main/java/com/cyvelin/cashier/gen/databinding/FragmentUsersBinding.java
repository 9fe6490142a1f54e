/*
 * Inflates a layout rooted in a coordinator layout and binds its button, list, search field and
 * text view into final fields in one pass. inflate builds the tree, optionally attaches it, then
 * looks up the four views in a fixed order. The first one not found stops the lookup and raises an
 * error naming it. Callers get either a fully filled binding or an exception, never a partial one.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout/fragment_users.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class FragmentUsersBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final SearchView searchInput;

    @NonNull
    public final TextView totalDebtText;

    public FragmentUsersBinding(@NonNull CoordinatorLayout root, @NonNull MaterialButton btnAdd,
            @NonNull RecyclerView rvItems, @NonNull SearchView searchInput,
            @NonNull TextView totalDebtText) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.rvItems = rvItems;
        this.searchInput = searchInput;
        this.totalDebtText = totalDebtText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters
        // for the root. Attaching is done separately below, so both flag values share the lookup
        // code.
        View rootView = inflater.inflate(R.layout.fragment_users, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the failing
        // id. For example, if btn_add is found but rv_items is not, id is R.id.rv_items when
        // control reaches the message below.
        missingId: {
            id = R.id.btn_add;
            MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.rv_items;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }
            id = R.id.search_input;
            SearchView searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.total_debt_text;
            TextView totalDebtText = ViewBindings.findChildViewById(rootView, id);
            if (totalDebtText == null) {
                break missingId;
            }
            // The cast assumes the layout's top view is a CoordinatorLayout; any other type throws
            // ClassCastException here.
            return new FragmentUsersBinding((CoordinatorLayout) rootView, btnAdd, rvItems,
                    searchInput, totalDebtText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
