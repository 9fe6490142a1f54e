/*
 * Holds the lock sheet's views as typed final fields under a LinearLayout root: cancel and submit
 * buttons, a PIN input with its layout, and a timer text. They come in only through the
 * constructor, so the binding is complete when made, and getRoot returns the root for showing.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout/sheet_lock.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class SheetLockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText pinInput;

    @NonNull
    public final TextInputLayout pinLayout;

    @NonNull
    public final TextView tvTimer;

    /**
     * btnCancel and submitButton are both MaterialButton and sit next to each other. A caller that
     * swaps them still compiles, and each action ends up on the other button.
     */
    public SheetLockBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnCancel,
            @NonNull MaterialButton submitButton, @NonNull TextInputEditText pinInput,
            @NonNull TextInputLayout pinLayout, @NonNull TextView tvTimer) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.submitButton = submitButton;
        this.pinInput = pinInput;
        this.pinLayout = pinLayout;
        this.tvTimer = tvTimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
