/*
 * Inflates the settings sheet layout and builds its view binding, failing fast if a required child
 * view is absent. INSTANCE is a shared, stateless function reference of arity three that
 * SettingsSheet returns as its binding inflater. The caller passes inflater, parent and attach
 * flag to invoke, which unboxes the flag and delegates to p.
 */
package com.cyvelin.cashier.gen.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.activity.l_2;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.cyvelin.cashier.gen.databinding.SheetSettingsBinding;

public final class SettingsSheetInflater extends FunctionReferenceImpl implements Function3 {
    public static final SettingsSheetInflater INSTANCE = new SettingsSheetInflater();

    public SettingsSheetInflater() {
        // Records arity 3, the owning class, the name and the JVM signature of the static inflate
        // this reference stands for.
        super(3, SheetSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/SheetSettingsBinding;", 0);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // A null Boolean throws NullPointerException on unboxing, so the flag must always be
        // supplied.
        return p((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
    }

    private SheetSettingsBinding p(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and then adding the view by hand keeps the returned root as
        // the inflated view itself; with attach true the parent must not be null.
        View viewInflate = layoutInflater.inflate(R.layout.sheet_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // i always holds the id being checked, so after the first lookup that returns null the
        // nesting falls through with i naming exactly that view; for example, if et_name is
        // absent, i is R.id.et_name at the throw.
        int i = R.id.btn_edit;
        MaterialButton materialButton = (MaterialButton) l_2.i(viewInflate, R.id.btn_edit);
        if (materialButton != null) {
            i = R.id.btn_remove_image;
            MaterialButton materialButton2 = (MaterialButton) l_2.i(viewInflate, R.id.btn_remove_image);
            if (materialButton2 != null) {
                i = R.id.et_location;
                TextInputEditText textInputEditText = (TextInputEditText) l_2.i(viewInflate, R.id.et_location);
                if (textInputEditText != null) {
                    i = R.id.et_name;
                    TextInputEditText textInputEditText2 = (TextInputEditText) l_2.i(viewInflate, R.id.et_name);
                    if (textInputEditText2 != null) {
                        i = R.id.et_phone;
                        TextInputEditText textInputEditText3 = (TextInputEditText) l_2.i(viewInflate, R.id.et_phone);
                        if (textInputEditText3 != null) {
                            i = R.id.input_location;
                            // The two layouts for location and name are only checked for presence;
                            // a missing one still aborts binding.
                            TextInputLayout textInputLayout = (TextInputLayout) l_2.i(viewInflate, R.id.input_location);
                            if (textInputLayout != null) {
                                i = R.id.input_name;
                                TextInputLayout textInputLayout2 = (TextInputLayout) l_2.i(viewInflate, R.id.input_name);
                                if (textInputLayout2 != null) {
                                    i = R.id.input_phone;
                                    TextInputLayout textInputLayout3 = (TextInputLayout) l_2.i(viewInflate, R.id.input_phone);
                                    if (textInputLayout3 != null) {
                                        i = R.id.iv_profile;
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) l_2.i(viewInflate, R.id.iv_profile);
                                        if (shapeableImageView != null) {
                                            // The root must be a ScrollView or this cast throws
                                            // ClassCastException; the arguments follow the binding
                                            // constructor's parameter order.
                                            return new SheetSettingsBinding((ScrollView) viewInflate, materialButton, materialButton2, textInputEditText, textInputEditText2, textInputEditText3, textInputLayout3, shapeableImageView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // missing view in the layout.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
