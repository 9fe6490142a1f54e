/*
 * Turns a LayoutInflater, an optional parent and an attach flag into a FragmentVerifyBinding for
 * the fragment_verify layout. The view is inflated detached and added to the parent only when the
 * flag asks for it. Each required child is then looked up by id in a fixed order. The first one
 * that is absent aborts with a NullPointerException naming its resource, and the binding is built
 * only when all of them are found. VerifyFragment hands out the shared INSTANCE as its binding
 * inflater.
 */
package com.cyvelin.cashier.gen.ui.auth.verify;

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

import com.cyvelin.cashier.gen.databinding.FragmentVerifyBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates the layout and sets up view bindings for the VerifyFragment.
 */
public final class VerifyBindingInflater extends FunctionReferenceImpl implements Function3 {

	/**
	 * One instance is enough, since invoke keeps no state between calls.
	 */
	public static final VerifyBindingInflater INSTANCE = new VerifyBindingInflater();

	public VerifyBindingInflater() {
		// Arity 3, the owner class, the name and the JVM signature describe this object as a
		// reference to FragmentVerifyBinding.inflate(LayoutInflater, ViewGroup, boolean).
		super(3, FragmentVerifyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/FragmentVerifyBinding;", 0);
	}

	@Override
	public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
		LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
		ViewGroup viewGroup = (ViewGroup) parentArg;
		boolean booleanValue = (Boolean) attachArg;
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		// Inflating with attachToRoot false and adding the view afterwards gives the same tree
		// either way. When the flag is true the parent must be non-null, or addView throws.
		View inflate = layoutInflater.inflate(R.layout.fragment_verify, viewGroup, false);
		if (booleanValue) {
			viewGroup.addView(inflate);
		}

		// not always holds the id of the lookup in progress, which is what makes the error name
		// the first missing view. If et_code is absent, the message reads Missing required view
		// with ID: followed by getResourceName's package:id/et_code form.
		int not = R.id.btn_confirm;
		MaterialButton btnConfirm = (MaterialButton) l_2.i(inflate, R.id.btn_confirm);
		if (btnConfirm != null) {
			not = R.id.et_code;
			TextInputEditText etCode = (TextInputEditText) l_2.i(inflate, R.id.et_code);
			if (etCode != null) {
				not = R.id.guideline;
				Guideline guideline = (Guideline) l_2.i(inflate, R.id.guideline);
				if (guideline != null) {
					not = R.id.imageView;
					ImageView imageView = (ImageView) l_2.i(inflate, R.id.imageView);
					if (imageView != null) {
						not = R.id.input_code;
						TextInputLayout inputCode = (TextInputLayout) l_2.i(inflate, R.id.input_code);
						if (inputCode != null) {
							// The layout root must be a ConstraintLayout or this cast throws. It
							// is passed as both the root and the parent of the binding.
							ConstraintLayout parent = (ConstraintLayout) inflate;

							not = R.id.progress_circular;
							ProgressBar progressCircular = (ProgressBar) l_2.i(inflate, R.id.progress_circular);
							if (progressCircular != null) {
								not = R.id.progress_resend;
								ProgressBar progressResend = (ProgressBar) l_2.i(inflate, R.id.progress_resend);
								if (progressResend != null) {
									not = R.id.tv_resend;
									TextView tvResend = (TextView) l_2.i(inflate, R.id.tv_resend);
									if (tvResend != null) {
										return new FragmentVerifyBinding(parent, btnConfirm, etCode, inputCode, parent, progressCircular, progressResend, tvResend);
									}
								}
							}
						}
					}
				}
			}
		}

		String missing = inflate.getResources().getResourceName(not);
		throw new NullPointerException("Missing required view with ID: ".concat(missing));
	}
}
