/*
 * Inflates the quantity dialog layout and binds its edit button, count field and input layout into
 * a DialogCountBinding, in the Function3 shape returned by QuantityDialog.getBindingInflater.
 * Lookups run in a fixed order, and the first missing view stops the chain. Its resource name is
 * then reported in the thrown NullPointerException.
 */
package com.cyvelin.cashier.gen.ui.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ViewUtils;

import com.cyvelin.cashier.gen.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.cyvelin.cashier.gen.databinding.DialogCountBinding;

public final class QuantityDialogBindingInflater extends FunctionReferenceImpl implements Function3 {

   public static final QuantityDialogBindingInflater INSTANCE = new QuantityDialogBindingInflater();

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      boolean attachToParent = (Boolean)attachArg;
      // Inflated detached and added to parent only when attachToParent is true, which then needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.dialog_count, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // id is set before each lookup, so after a miss it names the view that was not found.
      int id = R.id.btn_edit;
      MaterialButton btnEdit = (MaterialButton)ViewUtils.findChild(root, id);
      if (btnEdit != null) {
         id = R.id.et_count;
         TextInputEditText etCount = (TextInputEditText)ViewUtils.findChild(root, id);
         if (etCount != null) {
            id = R.id.input_count;
            TextInputLayout inputCount = (TextInputLayout)ViewUtils.findChild(root, id);
            if (inputCount != null) {
               // The root is cast to LinearLayout, so a layout with another root type throws
               // ClassCastException.
               return new DialogCountBinding((LinearLayout)root, btnEdit, etCount, inputCount);
            }
         }
      }

      // id holds the first required view that was not found
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public QuantityDialogBindingInflater() {
      // Arity 3 and the JVM signature describe DialogCountBinding.inflate(LayoutInflater,
      // ViewGroup, boolean) to Kotlin's function-reference machinery.
      super(3, DialogCountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/DialogCountBinding;", 0);
   }
}
