/*
 * Builds the label settings sheet from sheet_label_settings and exposes its size input and count
 * text as typed fields. inflate creates the view tree, optionally adds it to the parent, then
 * finds each required child by id. It returns a binding only when every lookup succeeds; otherwise
 * it throws, naming the first id it could not find.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for layout/sheet_label_settings.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class SheetLabelSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextInputEditText labelSizeInput;

    @NonNull
    public final TextView tvCount;

    public SheetLabelSettingsBinding(@NonNull LinearLayout root,
            @NonNull TextInputEditText labelSizeInput, @NonNull TextView tvCount) {
        this.root = root;
        this.labelSizeInput = labelSizeInput;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SheetLabelSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // and the LinearLayout cast below depends on that; attaching is done by hand afterwards.
        View rootView = inflater.inflate(R.layout.sheet_label_settings, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        // Each failed lookup breaks out of this block with id still set to that view. For example,
        // with label_size_input present and tv_count absent, the block exits holding
        // R.id.tv_count.
        missingId: {
            id = R.id.label_size_input;
            TextInputEditText labelSizeInput = ViewBindings.findChildViewById(rootView, id);
            if (labelSizeInput == null) {
                break missingId;
            }
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            return new SheetLabelSettingsBinding((LinearLayout) rootView, labelSizeInput, tvCount);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
