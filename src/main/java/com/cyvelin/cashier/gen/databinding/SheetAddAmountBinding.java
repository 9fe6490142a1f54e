/*
 * Binds a form of two checkboxes, two text fields each inside a text input layout, and a button,
 * so the owner can read input and show errors through fields. The constructor stores views found
 * elsewhere without checking them, and getRoot returns the top linear layout.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout/sheet_add_amount.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class SheetAddAmountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton btnSet;

    @NonNull
    public final CheckBox cbAmount;

    @NonNull
    public final CheckBox cbWarning;

    @NonNull
    public final TextInputEditText etAmount;

    @NonNull
    public final TextInputEditText etWarning;

    @NonNull
    public final TextInputLayout quantityLayout;

    @NonNull
    public final TextInputLayout lowQuantityLayout;

    /**
     * Eight parameters include three pairs of one type each: CheckBox, TextInputEditText and
     * TextInputLayout. Within each pair the amount or quantity view comes first, and swapping a
     * pair still compiles, so keep the declared order exactly.
     */
    public SheetAddAmountBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnSet,
            @NonNull CheckBox cbAmount, @NonNull CheckBox cbWarning,
            @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etWarning,
            @NonNull TextInputLayout quantityLayout, @NonNull TextInputLayout lowQuantityLayout) {
        this.root = root;
        this.btnSet = btnSet;
        this.cbAmount = cbAmount;
        this.cbWarning = cbWarning;
        this.etAmount = etAmount;
        this.etWarning = etWarning;
        this.quantityLayout = quantityLayout;
        this.lowQuantityLayout = lowQuantityLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
