/*
 * Holds the settings sheet's views as typed final fields: edit and remove-image buttons, the name,
 * location and number inputs, the number's layout and a profile image. Unlike the other sheets,
 * its root is a ScrollView, so getRoot returns ScrollView and the whole form scrolls as one when
 * it is taller than the screen.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout/sheet_settings.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class SheetSettingsBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final MaterialButton btnEdit;

    @NonNull
    public final MaterialButton btnRemoveImage;

    @NonNull
    public final TextInputEditText etLocation;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText numberInput;

    @NonNull
    public final TextInputLayout numberLayout;

    @NonNull
    public final ShapeableImageView ivProfile;

    /**
     * The seven children follow the root in field order. etLocation, etName and numberInput are
     * all TextInputEditText, so a mixed-up argument order compiles and only shows up as the wrong
     * text in the wrong box.
     */
    public SheetSettingsBinding(@NonNull ScrollView root, @NonNull MaterialButton btnEdit,
            @NonNull MaterialButton btnRemoveImage, @NonNull TextInputEditText etLocation,
            @NonNull TextInputEditText etName, @NonNull TextInputEditText numberInput,
            @NonNull TextInputLayout numberLayout, @NonNull ShapeableImageView ivProfile) {
        this.root = root;
        this.btnEdit = btnEdit;
        this.btnRemoveImage = btnRemoveImage;
        this.etLocation = etLocation;
        this.etName = etName;
        this.numberInput = numberInput;
        this.numberLayout = numberLayout;
        this.ivProfile = ivProfile;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }
}
