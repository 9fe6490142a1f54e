/*
 * Gathers the views of a code-entry form into final fields for direct access: a text field with
 * its layout wrapper, a confirm button, two progress bars, a text view and a second constraint
 * layout. The constructor receives views already found and only stores them, and getRoot returns
 * the top constraint layout.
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
 * View binding for layout/fragment_verify.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class FragmentVerifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final TextInputEditText etCode;

    @NonNull
    public final TextInputLayout inputCode;

    /**
     * Stored independently of root; nothing here ties the two fields together, so code using
     * either should not assume they are the same view.
     */
    @NonNull
    public final ConstraintLayout parent;

    /**
     * Two separate progress bars are held, so showing or hiding one has no effect on the other.
     */
    @NonNull
    public final ProgressBar progressCircular;

    @NonNull
    public final ProgressBar progressResend;

    @NonNull
    public final TextView tvResend;

    /**
     * Assigns each argument unchanged with no check, so a null passed here only surfaces when that
     * field is first used.
     */
    public FragmentVerifyBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnConfirm,
            @NonNull TextInputEditText etCode, @NonNull TextInputLayout inputCode,
            @NonNull ConstraintLayout parent, @NonNull ProgressBar progressCircular,
            @NonNull ProgressBar progressResend, @NonNull TextView tvResend) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.etCode = etCode;
        this.inputCode = inputCode;
        this.parent = parent;
        this.progressCircular = progressCircular;
        this.progressResend = progressResend;
        this.tvResend = tvResend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
