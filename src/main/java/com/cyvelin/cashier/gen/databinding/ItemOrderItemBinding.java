/*
 * Binds one card row with count, name and price text and a delete icon. A list adapter can fill
 * the text and attach the icon's click handling without searching the card. Views are passed in
 * already found, and getRoot returns the card.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout/item_order_item.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class ItemOrderItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * Count, name and price are all TextView, so their order here is checked only by position,
     * never by type.
     */
    public ItemOrderItemBinding(@NonNull MaterialCardView root, @NonNull ImageView ivDelete,
            @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.root = root;
        this.ivDelete = ivDelete;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }
}
