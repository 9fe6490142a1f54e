/*
 * Inflates fragment_register into a FragmentRegisterBinding, as the three-argument inflate
 * function the fragment gives its base class. The required views are checked one after another in
 * a nested chain. Success returns the binding, and any miss drops out to a single error that names
 * the failing id.
 */
package com.cyvelin.cashier.gen.ui.auth.register;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.cyvelin.cashier.gen.databinding.FragmentRegisterBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegisterFragmentInflater extends FunctionReferenceImpl implements Function3 {
    public static final RegisterFragmentInflater INSTANCE = new RegisterFragmentInflater();

    @Override
    public final Object invoke(Object layoutInflater, Object container, Object attach) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup viewGroup = (ViewGroup) container;
        boolean attachToParent = (Boolean) attach;
        // Inflated unattached so the parent supplies layout params while attaching stays under the
        // flag.
        View root = inflater.inflate(R.layout.fragment_register, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        // viewId always holds the id checked last, so after a miss it names the first absent view;
        // for example, a missing et_phone leaves viewId at et_phone.
        int viewId = R.id.btn_register;
        MaterialButton materialButton = (MaterialButton) l_2.i(root, viewId);
        if (materialButton != null) {
            viewId = R.id.et_phone;
            TextInputEditText textInputEditText = (TextInputEditText) l_2.i(root, viewId);
            if (textInputEditText != null) {
                viewId = R.id.guideline;
                // The guideline and image view are only checked for presence and are not passed
                // into the binding.
                Guideline guideline = (Guideline) l_2.i(root, viewId);
                if (guideline != null) {
                    viewId = R.id.imageView;
                    ImageView imageView = (ImageView) l_2.i(root, viewId);
                    if (imageView != null) {
                        viewId = R.id.input_phone;
                        TextInputLayout textInputLayout = (TextInputLayout) l_2.i(root, viewId);
                        if (textInputLayout != null) {
                            // The root must be a ConstraintLayout; it is passed twice, as the
                            // binding's root and as its parent field.
                            ConstraintLayout parent = (ConstraintLayout) root;
                            viewId = R.id.progress_circular;
                            ProgressBar progressBar = (ProgressBar) l_2.i(root, viewId);
                            if (progressBar != null) {
                                viewId = R.id.tv_contact_us;
                                TextView textView = (TextView) l_2.i(root, viewId);
                                if (textView != null) {
                                    // Argument order must match the binding's constructor: root,
                                    // button, edit text, input layout, parent, progress bar,
                                    // contact text.
                                    return new FragmentRegisterBinding(parent, materialButton, textInputEditText, textInputLayout, parent, progressBar, textView);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup in the chain returned null.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public RegisterFragmentInflater() {
        // The arity of 3 matches invoke's three parameters.
        super(3, FragmentRegisterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/FragmentRegisterBinding;", 0);
    }
}
