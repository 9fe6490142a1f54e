/*
 * Inflates the add-user form layout and binds its seven input views, failing early with the name
 * of the first view that cannot be found. inflate looks up the ids in a fixed order inside a
 * labeled block. Each successful lookup moves on to the next, and any null result breaks out to a
 * single throw. Only when all seven are present does it build the binding, whose constructor just
 * stores the references.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout/fragment_add_user.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class FragmentAddUserBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText detailsInput;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText notesInput;

    @NonNull
    public final TextInputEditText numberInput;

    @NonNull
    public final TextInputLayout numberLayout;

    public FragmentAddUserBinding(@NonNull NestedScrollView root,
            @NonNull TextInputEditText addressInput, @NonNull TextInputEditText detailsInput,
            @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout,
            @NonNull TextInputEditText notesInput, @NonNull TextInputEditText numberInput,
            @NonNull TextInputLayout numberLayout) {
        this.root = root;
        this.addressInput = addressInput;
        this.detailsInput = detailsInput;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.notesInput = notesInput;
        this.numberInput = numberInput;
        this.numberLayout = numberLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, with false passed to the inflater, so a non-null
        // parent only supplies layout parameters and the returned view is the layout's own root.
        // Attaching, when asked for, is done separately below.
        View rootView = inflater.inflate(R.layout.fragment_add_user, parent, false);
        // When attachToParent is true the root is added to parent by hand, so parent must be
        // non-null in that case.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        // Breaking out of missingId skips the return and lands on the throw, with id still holding
        // the view that was missing. For example, if name_input is absent, id equals
        // R.id.name_input, and address_input and details_input were already found.
        missingId: {
            id = R.id.address_input;
            TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }
            id = R.id.details_input;
            TextInputEditText detailsInput = ViewBindings.findChildViewById(rootView, id);
            if (detailsInput == null) {
                break missingId;
            }
            id = R.id.name_input;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.name_layout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }
            id = R.id.notes_input;
            TextInputEditText notesInput = ViewBindings.findChildViewById(rootView, id);
            if (notesInput == null) {
                break missingId;
            }
            id = R.id.number_input;
            TextInputEditText numberInput = ViewBindings.findChildViewById(rootView, id);
            if (numberInput == null) {
                break missingId;
            }
            id = R.id.number_layout;
            TextInputLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberLayout == null) {
                break missingId;
            }
            // The root is cast to NestedScrollView, so the layout's top element must be that type
            // or a ClassCastException is thrown here.
            return new FragmentAddUserBinding((NestedScrollView) rootView, addressInput,
                    detailsInput, nameInput, nameLayout, notesInput, numberInput, numberLayout);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the missing view's name, so a layout without any of the bound ids
        // fails at inflation rather than later, when the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
