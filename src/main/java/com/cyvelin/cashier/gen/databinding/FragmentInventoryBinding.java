/*
 * Keeps the inventory screen's root, product list and search field together as final fields. The
 * constructor stores them as passed and does no lookup or check, so a caller must find the views
 * first. getRoot returns the ConstraintLayout at the top of that tree.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout/fragment_inventory.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class FragmentInventoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final SearchView searchInput;

    public FragmentInventoryBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView rvProducts, @NonNull SearchView searchInput) {
        this.root = root;
        this.rvProducts = rvProducts;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
