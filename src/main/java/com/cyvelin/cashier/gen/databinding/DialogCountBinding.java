/*
 * Holds the four views of a count dialog as typed final fields, so callers do not look them up by
 * id each time. The constructor only stores the references it is given and neither inflates nor
 * checks anything, so the views must already be found before it is called.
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
 * View binding for layout/dialog_count.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class DialogCountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton btnEdit;

    @NonNull
    public final TextInputEditText etCount;

    @NonNull
    public final TextInputLayout inputCount;

    public DialogCountBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnEdit,
            @NonNull TextInputEditText etCount, @NonNull TextInputLayout inputCount) {
        this.root = root;
        this.btnEdit = btnEdit;
        this.etCount = etCount;
        this.inputCount = inputCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout passed to the constructor, as the ViewBinding contract
        // requires, so the whole dialog tree can be attached wherever the caller needs it.
        return root;
    }
}
