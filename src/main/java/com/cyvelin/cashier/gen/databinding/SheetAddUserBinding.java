/*
 * Inflates a linear-layout form with two text fields, their two text input layouts and a button,
 * and binds all five. inflate builds the tree, attaches it if asked, then checks each view in
 * turn. Only when every one is found does it return a binding; otherwise it throws, naming the
 * first absent id. The order of lookups decides which id is reported when several are missing.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout/sheet_add_user.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class SheetAddUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText etPhone;

    @NonNull
    public final TextInputLayout inputName;

    @NonNull
    public final TextInputLayout inputPhone;

    public SheetAddUserBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnAdd,
            @NonNull TextInputEditText etName, @NonNull TextInputEditText etPhone,
            @NonNull TextInputLayout inputName, @NonNull TextInputLayout inputPhone) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.etName = etName;
        this.etPhone = etPhone;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SheetAddUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets a non-null parent give the root its layout parameters,
        // while attaching stays under the flag.
        View rootView = inflater.inflate(R.layout.sheet_add_user, parent, false);
        // Passing true with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        // Lookups run button, name field, phone field, name layout, phone layout. If both et_name
        // and input_phone are missing, et_name is reported, because the block is left at the first
        // failure.
        missingId: {
            id = R.id.btn_add;
            MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.et_name;
            TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.et_phone;
            TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.input_name;
            TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
            if (inputName == null) {
                break missingId;
            }
            id = R.id.input_phone;
            TextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; the cast needs the layout's top view
            // to be a LinearLayout.
            return new SheetAddUserBinding((LinearLayout) rootView, btnAdd, etName, etPhone,
                    inputName, inputPhone);
        }
        // id is the failing lookup's id, turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
