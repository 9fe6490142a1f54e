package com.cyvelin.cashier.gen.ui.inventory;

import androidx.fragment.app.Fragment;

import qa.a_2;

import ra.j_2;

/**
 * Supplies the fragment itself as the owner for its view model store.
 */
public final class OwnerProvider extends j_2 implements a_2 {
  public final Fragment host;

  public OwnerProvider(Fragment host) {
    super(0);
    this.host = host;
  }

  @Override
  public final Object d() {
    return host;
  }
}
