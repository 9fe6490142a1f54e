/*
 * Kotlin function reference to FragmentOrderItemsBinding.inflate, shared through one INSTANCE,
 * which OrderDetailsFragment returns as its binding inflater.
 */
package com.cyvelin.cashier.gen.ui.orders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.cyvelin.cashier.gen.databinding.FragmentOrderItemsBinding;

public final class BindingInflater  extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();
    public BindingInflater() {
      // Arity 3, the owner class, the name and the JVM signature let Kotlin identify the
      // referenced static inflate method.
      super(3, FragmentOrderItemsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/FragmentOrderItemsBinding;", 0);
    }

    public final FragmentOrderItemsBinding invoke(LayoutInflater p1, ViewGroup p2, boolean p3) {
      return FragmentOrderItemsBinding.inflate(p1, p2, p3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
      // This generic entry point casts each argument, so a null or non-Boolean third argument
      // throws instead of inflating.
      return invoke((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }
  }
