/*
 * Zero-argument function returning the fragment it holds; ViewModelStoreProvider calls it to reach
 * that fragment as a ViewModelStoreOwner.
 */
package com.cyvelin.cashier.gen.ui.orders;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider  extends Lambda implements Function0 {
  public final Fragment fragment;
  public FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return this.fragment;
  }
}
