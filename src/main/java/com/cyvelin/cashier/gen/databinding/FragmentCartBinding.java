/*
 * Groups the cart screen's root, item list and total text into one object built from views that
 * were looked up elsewhere. The constructor stores each reference as given and checks nothing, so
 * nothing here confirms the views come from the same inflated tree.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout/fragment_cart.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class FragmentCartBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final TextView totalText;

    public FragmentCartBinding(@NonNull CoordinatorLayout root, @NonNull RecyclerView rvItems,
            @NonNull TextView totalText) {
        this.root = root;
        this.rvItems = rvItems;
        this.totalText = totalText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }
}
