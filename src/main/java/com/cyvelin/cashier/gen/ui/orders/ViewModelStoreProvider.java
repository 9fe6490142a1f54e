/*
 * Lazily resolves a ViewModelStore by invoking the owner producer and reading the store of
 * whatever it returns, which places OrderDetailsFragment's view model in that fragment's own
 * store.
 */
package com.cyvelin.cashier.gen.ui.orders;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider  extends Lambda implements Function0 {
  public final Function0 ownerProducer;
  public ViewModelStoreProvider(FragmentProvider ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final Object invoke() {
    // The cast throws ClassCastException if the producer returns something that is not a
    // ViewModelStoreOwner.
    ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
    return store;
  }
}
