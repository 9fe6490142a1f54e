/*
 * Binds a small linear-layout form with one text field, its text input layout and a button, so the
 * owner can read the entered value and show errors through fields. The constructor stores views
 * found elsewhere, and getRoot returns the top layout.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout/sheet_discount.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class SheetDiscountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton btnAddDiscount;

    @NonNull
    public final TextInputEditText etDiscount;

    @NonNull
    public final TextInputLayout inputDiscount;

    /**
     * No lookup or null check runs here, so each argument must be the matching view from one
     * inflated sheet.
     */
    public SheetDiscountBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnAddDiscount,
            @NonNull TextInputEditText etDiscount, @NonNull TextInputLayout inputDiscount) {
        this.root = root;
        this.btnAddDiscount = btnAddDiscount;
        this.etDiscount = etDiscount;
        this.inputDiscount = inputDiscount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
