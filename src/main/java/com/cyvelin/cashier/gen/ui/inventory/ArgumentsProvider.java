package com.cyvelin.cashier.gen.ui.inventory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import qa.a_2;

import ra.j_2;

/**
 * Supplies the host fragment's argument bundle for lazy navigation arguments.
 */
public final class ArgumentsProvider extends j_2 implements a_2 {
  public final Fragment host;

  public ArgumentsProvider(Fragment host) {
    super(0);
    this.host = host;
  }

  @Override
  public final Object d() {
    Bundle arguments = host.v;
    if (arguments != null) {
      return arguments;
    }
    // No arguments means the sheet was opened without the required navigation data, so it fails at
    // once.
    throw new IllegalStateException(android.support.v4.media.a_2.f("Fragment ").append(host).append(" has null arguments").toString());
  }
}
