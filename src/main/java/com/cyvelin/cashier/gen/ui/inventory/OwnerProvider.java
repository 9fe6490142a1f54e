/*
 * A zero-argument function that returns the fragment it was given, as the owner whose view model
 * store ViewModelStoreProvider reads.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
  public final Fragment host;

  public OwnerProvider(Fragment host) {
    super(0);
    this.host = host;
  }

  @Override
  public final Object invoke() {
    return host;
  }
}
