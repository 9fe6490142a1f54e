/*
 * Binds one card row of a list, with amount, date and details text and a print icon, so an adapter
 * can fill it without repeated lookups.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout/item_debit.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class ItemDebitBinding implements ViewBinding {
    /**
     * The card is the root view, so getRoot returns this field rather than one named root.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView btnPrint;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDetails;

    /**
     * Only stores references; the caller supplies views found in the same inflated card.
     */
    public ItemDebitBinding(@NonNull MaterialCardView card, @NonNull ImageView btnPrint,
            @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvDetails) {
        this.card = card;
        this.btnPrint = btnPrint;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvDetails = tvDetails;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return card;
    }
}
