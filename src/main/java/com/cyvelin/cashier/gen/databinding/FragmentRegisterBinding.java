/*
 * Holds the registration screen's views: the phone field and its layout, the register button, a
 * progress indicator, tvContactUs and an inner ConstraintLayout. The constructor stores all seven
 * references as given and performs no lookups or checks, so the caller must first find them in the
 * inflated tree.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout/fragment_register.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class FragmentRegisterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton btnRegister;

    @NonNull
    public final TextInputEditText etPhone;

    @NonNull
    public final TextInputLayout inputPhone;

    /**
     * parent is a second ConstraintLayout field besides root; it has nothing to do with the
     * ViewGroup parent argument that the inflate methods of other bindings take.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final ProgressBar progressCircular;

    @NonNull
    public final TextView tvContactUs;

    /**
     * Two ConstraintLayout parameters come first and fifth, so swapping root and parent would
     * still compile but give getRoot the wrong view.
     */
    public FragmentRegisterBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialButton btnRegister, @NonNull TextInputEditText etPhone,
            @NonNull TextInputLayout inputPhone, @NonNull ConstraintLayout parent,
            @NonNull ProgressBar progressCircular, @NonNull TextView tvContactUs) {
        this.root = root;
        this.btnRegister = btnRegister;
        this.etPhone = etPhone;
        this.inputPhone = inputPhone;
        this.parent = parent;
        this.progressCircular = progressCircular;
        this.tvContactUs = tvContactUs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
