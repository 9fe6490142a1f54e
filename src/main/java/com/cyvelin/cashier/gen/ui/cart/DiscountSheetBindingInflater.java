/*
 * Inflates the discount sheet layout and binds its button, text field and input layout into a
 * SheetDiscountBinding, in the Function3 shape that DiscountSheet.getBindingInflater hands out.
 * Views are looked up in a fixed order, and the first missing one stops the chain. Its resource
 * name is then reported in the thrown NullPointerException.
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

import com.cyvelin.cashier.gen.databinding.SheetDiscountBinding;

public final class DiscountSheetBindingInflater extends FunctionReferenceImpl implements Function3 {

   public static final DiscountSheetBindingInflater INSTANCE = new DiscountSheetBindingInflater();

   public DiscountSheetBindingInflater() {
      // Arity 3 and the JVM signature describe SheetDiscountBinding.inflate(LayoutInflater,
      // ViewGroup, boolean) to Kotlin's function-reference machinery.
      super(3, SheetDiscountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/SheetDiscountBinding;", 0);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      boolean attachToParent = (Boolean)attachArg;
      // Inflated detached and added to parent only when attachToParent is true, which then
      // requires a non-null parent.
      View root = inflater.inflate(R.layout.sheet_discount, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // id tracks the lookup in progress, so after a miss it names the view that was not found.
      int id = R.id.btn_add_discount;
      MaterialButton btnAddDiscount = (MaterialButton)ViewUtils.findChild(root, id);
      if (btnAddDiscount != null) {
         id = R.id.et_discount;
         TextInputEditText etDiscount = (TextInputEditText)ViewUtils.findChild(root, id);
         if (etDiscount != null) {
            id = R.id.input_discount;
            TextInputLayout inputDiscount = (TextInputLayout)ViewUtils.findChild(root, id);
            if (inputDiscount != null) {
               // The root is cast to LinearLayout, so a layout with another root type throws
               // ClassCastException.
               return new SheetDiscountBinding((LinearLayout)root, btnAddDiscount, etDiscount, inputDiscount);
            }
         }
      }

      // id holds the first required view that was not found
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
