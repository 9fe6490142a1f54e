/*
 * Bundles the category editor's root, add button, name field with its layout, and colour list into
 * final fields. The constructor only stores the five references it is given and does no lookup or
 * check. The caller therefore finds the views in the inflated tree first and passes them in
 * parameter order.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout/fragment_edit_category.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class FragmentEditCategoryBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final RecyclerView rvColors;

    public FragmentEditCategoryBinding(@NonNull ScrollView root, @NonNull MaterialButton btnAdd,
            @NonNull TextInputEditText etName, @NonNull TextInputLayout nameLayout,
            @NonNull RecyclerView rvColors) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.etName = etName;
        this.nameLayout = nameLayout;
        this.rvColors = rvColors;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView given to the constructor, the top of the bound tree.
        return root;
    }
}
