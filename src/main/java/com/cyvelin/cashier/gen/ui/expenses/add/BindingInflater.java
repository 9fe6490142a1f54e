/*
 * Builds a SheetExpenseBinding from the sheet_expense layout. It inflates the layout and attaches
 * it only when asked. It then passes six child ids in turn to l_2.i and, if every result is
 * non-null, wraps them with the root LinearLayout. The singleton INSTANCE is the three-argument
 * function that AddExpenseSheet returns from getBindingInflater.
 */
package com.cyvelin.cashier.gen.ui.expenses.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.l_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.cyvelin.cashier.gen.databinding.SheetExpenseBinding;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {

	public static final BindingInflater INSTANCE = new BindingInflater();

	public BindingInflater() {
		super(3, SheetExpenseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/SheetExpenseBinding;", 0);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// Unboxes the generic arguments; a null third argument fails on booleanValue.
		return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
	}

	public final SheetExpenseBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		// Inflates without attaching so the root is added by hand below; when attachToParent is
		// true, viewGroup must be non-null or addView fails.
		View inflate = layoutInflater.inflate(com.cyvelin.cashier.gen.R.layout.sheet_expense, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		// id always holds the id currently being tried, so a null result falls out of the nesting
		// with that id still set. For example, if et_amount yields null, id is R.id.et_amount and
		// the exception names that resource.
		int id = com.cyvelin.cashier.gen.R.id.btn_add;
		MaterialButton materialButton = (MaterialButton) l_2.i(inflate, com.cyvelin.cashier.gen.R.id.btn_add);
		if (materialButton != null) {
			id = com.cyvelin.cashier.gen.R.id.et_amount;
			TextInputEditText textInputEditText = (TextInputEditText) l_2.i(inflate, com.cyvelin.cashier.gen.R.id.et_amount);
			if (textInputEditText != null) {
				id = com.cyvelin.cashier.gen.R.id.et_desc;
				TextInputEditText textInputEditText2 = (TextInputEditText) l_2.i(inflate, com.cyvelin.cashier.gen.R.id.et_desc);
				if (textInputEditText2 != null) {
					id = com.cyvelin.cashier.gen.R.id.gl;
					ChipGroup chipGroup = (ChipGroup) l_2.i(inflate, com.cyvelin.cashier.gen.R.id.gl);
					if (chipGroup != null) {
						id = com.cyvelin.cashier.gen.R.id.input_amount;
						TextInputLayout textInputLayout = (TextInputLayout) l_2.i(inflate, com.cyvelin.cashier.gen.R.id.input_amount);
						if (textInputLayout != null) {
							id = com.cyvelin.cashier.gen.R.id.input_desc;
							TextInputLayout textInputLayout2 = (TextInputLayout) l_2.i(inflate, com.cyvelin.cashier.gen.R.id.input_desc);
							if (textInputLayout2 != null) {
								// The root is cast to LinearLayout, so the layout's top-level view
								// must be one.
								return new SheetExpenseBinding((LinearLayout) inflate, materialButton, textInputEditText, textInputEditText2, chipGroup, textInputLayout, textInputLayout2);
							}
						}
					}
				}
			}
		}
		String resourceName = inflate.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
