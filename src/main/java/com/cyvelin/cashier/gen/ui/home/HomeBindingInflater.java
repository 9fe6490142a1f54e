/*
 * Wraps the static HomeFragmentBinding.inflate as a callable object. invoke casts its three
 * untyped arguments to a LayoutInflater, a parent ViewGroup and a boxed Boolean, then forwards
 * them unchanged. HomeFragment.getBindingInflater hands out the single stateless INSTANCE.
 */
package com.cyvelin.cashier.gen.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.HomeFragmentBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts HomeFragmentBinding.inflate to the three-argument function type the base fragment
 * expects.
 */
public final class HomeBindingInflater extends FunctionReferenceImpl implements Function3 {
  public static final HomeBindingInflater INSTANCE = new HomeBindingInflater();

  public HomeBindingInflater() {
    // Arity 3 must match the three parameters that invoke accepts.
    super(3, HomeFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/FragmentHomeBinding;", 0);
  }

  @Override
  public final Object invoke(Object inflaterArg, Object parentArg, Object valueArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    // Unboxing means a null third argument throws NullPointerException here, before any inflation
    // happens.
    boolean value = (Boolean) valueArg;
    Intrinsics.checkNotNullParameter(inflater, "p0");
    return HomeFragmentBinding.inflate(inflater, parent, value);
  }
}
