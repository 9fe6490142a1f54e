/*
 * Gives the expense sheet's code typed, non-null handles on its root, add button, amount and
 * description boxes, chip group and two input layouts, so no code has to look these views up by id
 * again. Every view arrives through the constructor and is kept in a final field, so an instance
 * is complete from the moment it exists. getRoot hands back the LinearLayout that gets shown.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout/sheet_expense.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class SheetExpenseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final TextInputEditText etAmount;

    @NonNull
    public final TextInputEditText etDesc;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final TextInputLayout tilAmount;

    @NonNull
    public final TextInputLayout tilNote;

    /**
     * Parameters follow the field order. etAmount and etDesc share a type, so swapping those two
     * arguments still compiles, and the mistake only appears at runtime when the wrong box is
     * read.
     */
    public SheetExpenseBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnAdd,
            @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etDesc,
            @NonNull ChipGroup chipGroup, @NonNull TextInputLayout tilAmount,
            @NonNull TextInputLayout tilNote) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.etAmount = etAmount;
        this.etDesc = etDesc;
        this.chipGroup = chipGroup;
        this.tilAmount = tilAmount;
        this.tilNote = tilNote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
