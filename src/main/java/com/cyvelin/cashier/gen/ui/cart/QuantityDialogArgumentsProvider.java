/*
 * Returns the fragment's arguments Bundle for QuantityDialog's NavArgsLazy, and throws
 * IllegalStateException naming the fragment when no arguments were set.
 */
package com.cyvelin.cashier.gen.ui.cart;

import android.os.Bundle;

import android.support.v4.media.TextBuilder;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class QuantityDialogArgumentsProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      Bundle arguments = fragment.getArguments();
      // A dialog opened without arguments ends here on its first args.getValue(), before any
      // itemId could be read.
      if (arguments == null) {
         throw new IllegalStateException(TextBuilder.start("Fragment ").append(fragment).append(" has null arguments").toString());
      }
      return arguments;
   }
   public QuantityDialogArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
