/*
 * Binds one card row with name, amount, expiry and warning text and two buttons. A list adapter
 * can update text and visibility and set click listeners through these fields. The constructor
 * stores views already found, and getRoot returns the card itself.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout/item_product_inventory.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class ItemProductInventoryBinding implements ViewBinding {
    /**
     * Named card rather than root; it is what getRoot returns as the row view.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialButton btnExpire;

    @NonNull
    public final MaterialButton btnInventory;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvExpire;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWarning;

    /**
     * Four TextView and two MaterialButton parameters sit side by side, so arguments of the same
     * type can be swapped without a compile error; keep to the declared order exactly.
     */
    public ItemProductInventoryBinding(@NonNull MaterialCardView card,
            @NonNull MaterialButton btnExpire, @NonNull MaterialButton btnInventory,
            @NonNull TextView tvAmount, @NonNull TextView tvExpire, @NonNull TextView tvName,
            @NonNull TextView tvWarning) {
        this.card = card;
        this.btnExpire = btnExpire;
        this.btnInventory = btnInventory;
        this.tvAmount = tvAmount;
        this.tvExpire = tvExpire;
        this.tvName = tvName;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return card;
    }
}
