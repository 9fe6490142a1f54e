/*
 * Holds the product editor's twelve views: an add button, text fields for barcode, name, price and
 * purchasing price, a category field, four input layouts and a colour list. The constructor stores
 * each reference as given and runs no lookup or check, so the views must already be found in one
 * inflated tree and passed in parameter order. getRoot returns the scroll container at the top.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout/fragment_edit_product.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class FragmentEditProductBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final TextInputEditText etBarcode;

    /**
     * etCategory is the only field here typed as AutoCompleteTextView, a class that accepts a list
     * adapter for suggestions, unlike the TextInputEditText fields.
     */
    @NonNull
    public final AutoCompleteTextView etCategory;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText etPrice;

    @NonNull
    public final TextInputEditText etPurchasingPrice;

    @NonNull
    public final TextInputLayout tilCategory;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout priceLayout;

    @NonNull
    public final TextInputLayout costLayout;

    @NonNull
    public final RecyclerView rvColors;

    /**
     * Several parameters share a type: four TextInputEditText and four TextInputLayout. Swapping
     * two of the same type still compiles but binds the wrong view to the field.
     */
    public FragmentEditProductBinding(@NonNull NestedScrollView root,
            @NonNull MaterialButton btnAdd, @NonNull TextInputEditText etBarcode,
            @NonNull AutoCompleteTextView etCategory, @NonNull TextInputEditText etName,
            @NonNull TextInputEditText etPrice, @NonNull TextInputEditText etPurchasingPrice,
            @NonNull TextInputLayout tilCategory, @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout priceLayout, @NonNull TextInputLayout costLayout,
            @NonNull RecyclerView rvColors) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.etBarcode = etBarcode;
        this.etCategory = etCategory;
        this.etName = etName;
        this.etPrice = etPrice;
        this.etPurchasingPrice = etPurchasingPrice;
        this.tilCategory = tilCategory;
        this.nameLayout = nameLayout;
        this.priceLayout = priceLayout;
        this.costLayout = costLayout;
        this.rvColors = rvColors;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
