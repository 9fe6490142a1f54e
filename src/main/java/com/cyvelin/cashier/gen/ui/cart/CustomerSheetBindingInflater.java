/*
 * Inflates the customer sheet layout and wraps its views in a SheetCustomerBinding, in the
 * Function3 shape of inflater, parent and attach flag, so the object can be passed around as a
 * value. Required views are looked up one after another, and the first missing one ends the chain.
 * Its resource name then goes into the thrown NullPointerException. INSTANCE is what
 * CustomerSheet.getBindingInflater returns.
 */
package com.cyvelin.cashier.gen.ui.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.activity.ViewUtils;

import com.cyvelin.cashier.gen.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.cyvelin.cashier.gen.databinding.SheetCustomerBinding;

public final class CustomerSheetBindingInflater extends FunctionReferenceImpl implements Function3 {

   public static final CustomerSheetBindingInflater INSTANCE = new CustomerSheetBindingInflater();

   /**
    * Arguments arrive as Object because Function3 is used raw, so a wrong type throws
    * ClassCastException and a null attach flag throws on unboxing.
    */
   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      boolean attachToParent = (Boolean)attachArg;
      // Always inflated detached, so the view is added to parent only when asked; attachToParent
      // true with a null parent throws NullPointerException at addView.
      View root = inflater.inflate(R.layout.sheet_customer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // id is set before each lookup, so after a miss it still holds the id that was just searched
      // for.
      int id = R.id.btn_add_user;
      MaterialButton btnAddUser = (MaterialButton)ViewUtils.findChild(root, id);
      if (btnAddUser != null) {
         id = R.id.btn_print;
         MaterialButton btnPrint = (MaterialButton)ViewUtils.findChild(root, id);
         if (btnPrint != null) {
            id = R.id.et_name;
            AutoCompleteTextView etName = (AutoCompleteTextView)ViewUtils.findChild(root, id);
            if (etName != null) {
               id = R.id.input_name;
               TextInputLayout inputName = (TextInputLayout)ViewUtils.findChild(root, id);
               if (inputName != null) {
                  id = R.id.later;
                  MaterialButton later = (MaterialButton)ViewUtils.findChild(root, id);
                  if (later != null) {
                     id = R.id.paid;
                     MaterialButton paid = (MaterialButton)ViewUtils.findChild(root, id);
                     if (paid != null) {
                        id = R.id.tg;
                        MaterialButtonToggleGroup tg = (MaterialButtonToggleGroup)ViewUtils.findChild(root, id);
                        if (tg != null) {
                           // The root is cast to LinearLayout, so a layout with another root type
                           // throws ClassCastException here.
                           return new SheetCustomerBinding((LinearLayout)root, btnAddUser, (MaterialButton)btnPrint, etName, inputName, tg);
                        }
                     }
                  }
               }
            }
         }
      }

      // id holds the first required view that was not found
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public CustomerSheetBindingInflater() {
      // Arity 3 and the JVM signature describe SheetCustomerBinding.inflate(LayoutInflater,
      // ViewGroup, boolean) to Kotlin's function-reference machinery.
      super(3, SheetCustomerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/SheetCustomerBinding;", 0);
   }
}
