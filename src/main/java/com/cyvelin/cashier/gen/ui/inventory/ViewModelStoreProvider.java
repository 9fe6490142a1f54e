/*
 * Looks up the ViewModelStore of the owner that ownerProvider yields, asking again on every
 * invoke. Because Fragment implements ViewModelStoreOwner, the cast always succeeds for the
 * OwnerProvider the constructor takes.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public final Function0 ownerProvider;

    public ViewModelStoreProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
  }

  @Override
  public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.invoke();
        ViewModelStore store = owner.getViewModelStore();
        // The store comes from a Java getter, so it is checked here; a null store throws at this
        // point instead of later.
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
  }
}
