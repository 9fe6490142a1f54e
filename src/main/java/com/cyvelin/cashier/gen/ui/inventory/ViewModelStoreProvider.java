package com.cyvelin.cashier.gen.ui.inventory;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import qa.a_2;

import ra.i_2;
import ra.j_2;

/**
 * Resolves the store lazily, on first use, from the owner given by the wrapped provider.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {
  public final a_2 ownerProvider;

    public ViewModelStoreProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
  }

  @Override
  public final Object d() {
        // The owner must implement ViewModelStoreOwner or this cast fails.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.d();
        ViewModelStore store = owner.getViewModelStore();
        // A null store fails here with the given message instead of later.
        i_2.e(store, "ownerProducer().viewModelStore");
        return store;
  }
}
