/*
 * Lets the user set a cart item's quantity in a dialog and apply it through CartViewModel. The
 * constructor builds two lazies: the view model from this fragment's own store, and
 * QuantityDialogArgs from the fragment arguments. Neither is resolved until submitQuantity reads
 * it. onViewCreated attaches listeners built with this dialog to the edit button and the count
 * field, and onStart sizes the window on every start. submitQuantity accepts whole numbers from 1
 * to 100, launches the update and dismisses; for anything else it sets an error on the input
 * layout.
 */
package com.cyvelin.cashier.gen.ui.cart;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ViewUtils;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.cart.coroutines.QuantityDialogArgs;
import app.cart.coroutines.QuantityDialogBase;
import app.cart.coroutines.QuantityDialogEditorListener;
import app.cart.coroutines.SetQuantityCoroutine;

import app.listeners.ButtonClickListener;

import androidx.lifecycle.ViewModelKt;

import l5.a_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.NonCancellable;

import com.cyvelin.cashier.gen.databinding.DialogCountBinding;

public final class QuantityDialog extends QuantityDialogBase {
   public static final int ZERO = 0;
   public static final int REQUEST_CODE = 0;
   /**
    * Resolves to a CartViewModel held in this dialog's own ViewModelStore.
    */
   public final ViewModelLazy viewModel;
   /**
    * Supplies itemId, the cart entry whose quantity is changed.
    */
   public final NavArgsLazy args;

   public QuantityDialog() {
      QuantityDialogFragmentProvider fragmentProvider = new QuantityDialogFragmentProvider(this);
      this.viewModel = ViewUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartViewModel.class), new QuantityDialogViewModelStoreProvider(fragmentProvider));
      this.args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(QuantityDialogArgs.class), new QuantityDialogArgumentsProvider(this));
   }

   public final void submitQuantity() {
      boolean hasText;
      // The labelled block lets the success path jump past the error line at its end; every failed
      // check falls through to that line.
      validation: {
         DialogCountBinding views = (DialogCountBinding)this.binding;
         // Empty text, or text that is not a whole number in the int range, gets the range error.
         hasText = a_2.z(String.valueOf(views.etCount.getText())) != null;
         if (hasText) {
            views = (DialogCountBinding)this.binding;
            // Example: "0" and "-3" fail here, "101" fails the next check, and "7" reaches the
            // update with quantity 7.
            if (Integer.parseInt(String.valueOf(views.etCount.getText())) > 0) {
               views = (DialogCountBinding)this.binding;
               if (Integer.parseInt(String.valueOf(views.etCount.getText())) <= 100) {
                  CartViewModel cartViewModel = (CartViewModel)this.viewModel.getValue();
                  // itemId and quantity are read before the launch, so the coroutine gets plain
                  // values rather than the binding or the lazy args.
                  int itemId = ((QuantityDialogArgs)this.args.getValue()).itemId;
                  views = (DialogCountBinding)this.binding;
                  int quantity = Integer.parseInt(String.valueOf(views.etCount.getText()));
                  // Update the quantity in the view model's scope
                  // NonCancellable keeps it going when the dismissal below clears that view model
                  a_2.v(ViewModelKt.getViewModelScope(cartViewModel), NonCancellable.INSTANCE, 0, new SetQuantityCoroutine(cartViewModel, itemId, quantity, null), 3);
                  // The dialog closes right after the launch and does not wait for the update to
                  // finish.
                  this.dismiss();
                  break validation;
               }
            }
         }

         views = (DialogCountBinding)this.binding;
         // One error text serves empty, unparsable and out-of-range input; it is set as a literal,
         // not from string resources.
         views.inputCount.setError("\u0627\u062f\u062e\u0644 \u0639\u062f\u062f \u0628\u064a\u0646 1 \u0648 100");
      }
   }

   @Override
   public final Function3<LayoutInflater, ViewGroup, Boolean, DialogCountBinding> getBindingInflater() {
      return QuantityDialogBindingInflater.INSTANCE;
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Half the screen width, transparent background
      int width = this.requireContext().getResources().getDisplayMetrics().widthPixels / 2;
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setLayout(width, -2);
         }
      }
      // getDialog and getWindow are checked again, so a missing dialog or window skips each step
      // on its own without throwing.
      dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
         }
      }
   }

   @Override
   public final void onViewCreated(View view) {
      DialogCountBinding views = (DialogCountBinding)this.binding;
      views.btnEdit.setOnClickListener(new ButtonClickListener(3, this));
      views = (DialogCountBinding)this.binding;
      views.etCount.setOnEditorActionListener(new QuantityDialogEditorListener(this));
   }
}
