/*
 * Zero-argument function that supplies a fragment's arguments Bundle; OrderDetailsFragment uses it
 * as the argument producer for its NavArgsLazy.
 */
package com.cyvelin.cashier.gen.ui.orders;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider  extends Lambda implements Function0 {
  public final Fragment fragment;
  public ArgumentsProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Bundle arguments = this.fragment.getArguments();
    // A missing Bundle fails at once with an IllegalStateException naming the fragment, instead of
    // passing null on to the args parser.
    if (arguments == null) {
      StringBuilder sb = new StringBuilder();
      sb.append("Fragment ");
      sb.append(this.fragment);
      sb.append(" has null arguments");
      throw new IllegalStateException(sb.toString());
    } else {
      return arguments;
    }
  }
}
