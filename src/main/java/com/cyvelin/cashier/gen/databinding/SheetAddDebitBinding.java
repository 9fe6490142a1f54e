/*
 * Inflates a linear-layout form with two text fields, a radio group and a text input layout, and
 * binds those views to fields. inflate creates the tree, attaches it to the parent if asked, then
 * looks the four views up in order. It builds the binding only when all four are found. The first
 * missing view stops the lookup and is reported by its resource name.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout/sheet_add_debit.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class SheetAddDebitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextInputEditText etAmount;

    @NonNull
    public final TextInputEditText etNote;

    @NonNull
    public final RadioGroup rgDebitType;

    @NonNull
    public final TextInputLayout tilAmount;

    public SheetAddDebitBinding(@NonNull LinearLayout root, @NonNull TextInputEditText etAmount,
            @NonNull TextInputEditText etNote, @NonNull RadioGroup rgDebitType,
            @NonNull TextInputLayout tilAmount) {
        this.root = root;
        this.etAmount = etAmount;
        this.etNote = etNote;
        this.rgDebitType = rgDebitType;
        this.tilAmount = tilAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SheetAddDebitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the attach decision below is the same step for both flag values;
        // a non-null parent still supplies layout parameters.
        View rootView = inflater.inflate(R.layout.sheet_add_debit, parent, false);
        // With attachToParent true, a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        // id always holds the id of the lookup in progress, and breaking out leaves it there. So
        // if et_amount and et_note are found but rg_debit_type is not, the message names
        // rg_debit_type.
        missingId: {
            id = R.id.et_amount;
            TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }
            id = R.id.et_note;
            TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }
            id = R.id.rg_debit_type;
            RadioGroup rgDebitType = ViewBindings.findChildViewById(rootView, id);
            if (rgDebitType == null) {
                break missingId;
            }
            id = R.id.til_amount;
            TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
            if (tilAmount == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a LinearLayout, else
            // ClassCastException.
            return new SheetAddDebitBinding((LinearLayout) rootView, etAmount, etNote, rgDebitType,
                    tilAmount);
        }
        // getResourceName gives the full package:type/entry name, so a missing til_amount yields a
        // name ending in id/til_amount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
