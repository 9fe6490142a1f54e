/*
 * Holds the expiry sheet's views as typed final fields under a LinearLayout root: a set button, a
 * checkbox, a date box and its input layout. The constructor is the only way in, so a binding
 * never exists with a field unset, and getRoot returns that same root.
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
 * View binding for layout/sheet_expire.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class SheetExpireBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton btnSet;

    @NonNull
    public final CheckBox cbExpire;

    @NonNull
    public final TextInputEditText etDate;

    @NonNull
    public final TextInputLayout tilExpire;

    public SheetExpireBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnSet,
            @NonNull CheckBox cbExpire, @NonNull TextInputEditText etDate,
            @NonNull TextInputLayout tilExpire) {
        this.root = root;
        this.btnSet = btnSet;
        this.cbExpire = cbExpire;
        this.etDate = etDate;
        this.tilExpire = tilExpire;
    }

    /**
     * Returns LinearLayout instead of ViewBinding's View; this covariant override spares callers a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
