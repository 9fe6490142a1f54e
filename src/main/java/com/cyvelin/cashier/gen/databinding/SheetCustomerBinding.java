/*
 * Binds a linear-layout form with two buttons, an auto-complete text field inside a text input
 * layout, and a toggle group of buttons. The constructor only stores views already found, and
 * getRoot returns the top layout.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout/sheet_customer.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class SheetCustomerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton btnAddUser;

    @NonNull
    public final MaterialButton btnPrint;

    /**
     * A plain AutoCompleteTextView rather than a TextInputEditText, so a suggestion adapter is set
     * on it directly.
     */
    @NonNull
    public final AutoCompleteTextView customerInput;

    @NonNull
    public final TextInputLayout inputName;

    /**
     * The toggle group holds the choice among its buttons; read the choice from the group, since
     * this binding keeps no selection.
     */
    @NonNull
    public final MaterialButtonToggleGroup orderTypeGroup;

    /**
     * Two MaterialButton parameters come first in add-user, print order; swapping them compiles
     * and binds each button to the other's field.
     */
    public SheetCustomerBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnAddUser,
            @NonNull MaterialButton btnPrint, @NonNull AutoCompleteTextView customerInput,
            @NonNull TextInputLayout inputName, @NonNull MaterialButtonToggleGroup orderTypeGroup) {
        this.root = root;
        this.btnAddUser = btnAddUser;
        this.btnPrint = btnPrint;
        this.customerInput = customerInput;
        this.inputName = inputName;
        this.orderTypeGroup = orderTypeGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
