/*
 * Binds one row rooted in a constraint layout, with count, name and price text and a delete icon,
 * letting a list adapter reach each view as a field. It takes the same child views in the same
 * order as ItemOrderItemBinding, but its root is a ConstraintLayout, not a card.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout/item_product_order.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class ItemProductOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * Stores the arguments without checks. The root must be the row's top layout, because getRoot
     * hands it out as the row view.
     */
    public ItemProductOrderBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivDelete,
            @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.root = root;
        this.ivDelete = ivDelete;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
