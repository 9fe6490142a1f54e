/*
 * Collects a discount amount in a sheet and hands it back as a result under DISCOUNT_KEY.
 * onViewCreated gives the add button a ClickRouter and the discount field an EditorActionRouter,
 * each built with this sheet. saveDiscount checks the text against the total in DiscountSheetArgs,
 * which is read lazily from the fragment arguments. It then either sets an error on the input
 * layout, or posts the value and dismisses.
 */
package com.cyvelin.cashier.gen.ui.cart;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavArgsLazy;

import app.cart.coroutines.DiscountSheetArgs;
import app.cart.coroutines.DiscountSheetBase;

import com.cyvelin.cashier.gen.R;

import app.ui.events.ClickRouter;
import app.ui.events.EditorActionRouter;

import app.ui.UiHelper;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Reflection;

import com.cyvelin.cashier.gen.databinding.SheetDiscountBinding;

import kotlin.text.StringsKt;

public final class DiscountSheet extends DiscountSheetBase {

   public static final int ZERO = 0;

   /**
    * Resolved on the first getValue, so the arguments must be set by then; if there are none,
    * DiscountSheetArgumentsProvider throws.
    */
   public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DiscountSheetArgs.class), new DiscountSheetArgumentsProvider(this));

   public final void saveDiscount() {
      SheetDiscountBinding views = (SheetDiscountBinding)this.binding;
      Editable text = views.etDiscount.getText();
      // blank stays true for null text and for text made only of whitespace, e.g. "  ".
      boolean blank = true;
      if (text != null && !StringsKt.isBlank((CharSequence)text)) {
         blank = false;
      }

      if (blank) {
         SheetDiscountBinding current = (SheetDiscountBinding)this.binding;
         current.inputDiscount.setError(getString(R.string.msg_empty_field));
      } else {
         views = (SheetDiscountBinding)this.binding;
         // The discount may not exceed the total passed in the arguments; digits beyond the int
         // range are no discount either.
         Integer discount = StringsKt.toIntOrNull(String.valueOf(views.etDiscount.getText()));
         // Example with total 500: "500" passes, "501" fails, and "abc" and "99999999999" give
         // null and fail.
         if (discount == null || discount > ((DiscountSheetArgs)this.args.getValue()).total) {
            views = (SheetDiscountBinding)this.binding;
            views.inputDiscount.setError(getString(R.string.msg_invalid_discount));
         } else {
            views = (SheetDiscountBinding)this.binding;
            // This second parse cannot throw for the same text, because toIntOrNull has just
            // produced a value from it.
            UiHelper.setResult(this, "DISCOUNT_KEY", Integer.parseInt(String.valueOf(views.etDiscount.getText())));
            // Dismissed only after setResult, so the result is in place before the sheet goes
            // away.
            this.dismiss();
         }
      }

   }

   @Override
   public final Function3<LayoutInflater, ViewGroup, Boolean, SheetDiscountBinding> getBindingInflater() {
      return DiscountSheetBindingInflater.INSTANCE;
   }

   @Override
   public final void onViewCreated(View view) {
      SheetDiscountBinding views = (SheetDiscountBinding)this.binding;
      views.btnAddDiscount.setOnClickListener(new ClickRouter(2, this));
      views = (SheetDiscountBinding)this.binding;
      views.etDiscount.setOnEditorActionListener(new EditorActionRouter(2, this));
   }
}
