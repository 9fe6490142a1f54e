/*
 * Returns the host fragment's argument Bundle each time it is called, for NavArgsLazy to parse. A
 * fragment without arguments makes it throw IllegalStateException naming that fragment.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
  public final Fragment host;

  public ArgumentsProvider(Fragment host) {
    super(0);
    this.host = host;
  }

  @Override
  public final Object invoke() {
    Bundle arguments = host.getArguments();
    if (arguments != null) {
      return arguments;
    }
    throw new IllegalStateException(android.support.v4.media.a_2.f("Fragment ").append(host).append(" has null arguments").toString());
  }
}
