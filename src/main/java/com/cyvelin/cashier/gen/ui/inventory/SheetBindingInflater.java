/*
 * Builds a SheetAddAmountBinding from the sheet_add_amount layout. The root is inflated without
 * attaching and is added to the parent only when asked. The views for seven required ids are then
 * null-checked in a fixed order. A binding is returned only when all seven are present; otherwise
 * the first missing id is reported by its resource name.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.activity.l_2;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.cyvelin.cashier.gen.databinding.SheetAddAmountBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SheetBindingInflater extends FunctionReferenceImpl implements Function3 {
  public static final SheetBindingInflater INSTANCE = new SheetBindingInflater();

  public SheetBindingInflater() {
    super(3, SheetAddAmountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/SheetAddAmountBinding;", 0);
  }

  @Override
  public final Object invoke(Object inflaterArg, Object parentArg, Object valueArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    // Unboxing means a null third argument throws NullPointerException before anything is
    // inflated.
    boolean value = (Boolean) valueArg;
    Intrinsics.checkNotNullParameter(inflater, "p0");
    // With attach false, inflate returns the layout's own root, which is later cast to
    // LinearLayout; with attach true it would return the parent instead.
    View root = inflater.inflate(R.layout.sheet_add_amount, parent, false);
    // When value is true, parent must be non-null, or addView throws NullPointerException.
    if (value) {
      parent.addView(root);
    }
    // id always holds the id being checked, so when the chain stops it names the first missing
    // view; for example, if cb_amount is absent, id is R.id.cb_amount at the throw.
    int id = R.id.btn_set;
    MaterialButton btnSet = (MaterialButton) l_2.i(root, R.id.btn_set);
    if (btnSet != null) {
      id = R.id.cb_amount;
      CheckBox cbAmount = (CheckBox) l_2.i(root, R.id.cb_amount);
      if (cbAmount != null) {
        id = R.id.cb_warning;
        CheckBox cbWarning = (CheckBox) l_2.i(root, R.id.cb_warning);
        if (cbWarning != null) {
          id = R.id.et_amount;
          TextInputEditText etAmount = (TextInputEditText) l_2.i(root, R.id.et_amount);
          if (etAmount != null) {
            id = R.id.et_warning;
            TextInputEditText etWarning = (TextInputEditText) l_2.i(root, R.id.et_warning);
            if (etWarning != null) {
              id = R.id.input_amount;
              TextInputLayout inputAmount = (TextInputLayout) l_2.i(root, R.id.input_amount);
              if (inputAmount != null) {
                id = R.id.input_warning;
                TextInputLayout inputWarning = (TextInputLayout) l_2.i(root, R.id.input_warning);
                if (inputWarning != null) {
                  // The casts assume the root is a LinearLayout and that each id maps to the named
                  // widget type; a mismatch throws ClassCastException.
                  return new SheetAddAmountBinding((LinearLayout)root, btnSet, cbAmount, cbWarning, etAmount, etWarning, inputAmount, inputWarning);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
