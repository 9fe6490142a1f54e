/*
 * Zero-argument function that returns the fragment it was built with; CustomerSheet passes itself
 * so CustomerSheetViewModelStoreProvider can reach it later.
 */
package com.cyvelin.cashier.gen.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CustomerSheetFragmentProvider extends Lambda implements Function0 {

   public final Fragment fragment;

   public CustomerSheetFragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return fragment;
   }
}
