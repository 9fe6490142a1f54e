/*
 * Binds one card row showing a date, a name and a price, giving a list adapter typed fields for
 * them. The constructor only stores views already looked up, and getRoot returns the card so it
 * can serve as the row view.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout/item_expense.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class ItemExpenseBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * No check or lookup happens here, so each argument must already be the matching view from one
     * card.
     */
    public ItemExpenseBinding(@NonNull MaterialCardView root, @NonNull TextView tvDate,
            @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.root = root;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }
}
