/*
 * Supplies the ViewModelStore for CustomerSheet's lazy CartViewModel by calling the wrapped
 * fragment provider and asking the result for its store.
 */
package com.cyvelin.cashier.gen.ui.cart;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CustomerSheetViewModelStoreProvider extends Lambda implements Function0 {

   public final Function0 provider;

   public CustomerSheetViewModelStoreProvider(CustomerSheetFragmentProvider fragmentProvider) {
      super(0);
      this.provider = fragmentProvider;
   }

   @Override
   public final Object invoke() {
      // The cast needs the provided object to be a ViewModelStoreOwner; a Fragment that is not yet
      // attached throws from getViewModelStore.
      ViewModelStore store = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
      return store;
   }
}
