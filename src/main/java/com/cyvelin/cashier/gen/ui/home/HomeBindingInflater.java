package com.cyvelin.cashier.gen.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentHomeBinding;

import qa.q;

import ra.h_2;
import ra.i_2;

/**
 * Adapts FragmentHomeBinding.inflate to the three-argument function type the base fragment
 * expects.
 */
public final class HomeBindingInflater extends h_2 implements q {
  public static final HomeBindingInflater INSTANCE = new HomeBindingInflater();

  public HomeBindingInflater() {
    super(3, FragmentHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/FragmentHomeBinding;");
  }

  @Override
  public final Object p(Object inflaterArg, Object parentArg, Object valueArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    boolean value = (Boolean) valueArg;
    // Only the inflater is checked for null; parent is passed on as given.
    i_2.f(inflater, "p0");
    return FragmentHomeBinding.inflate(inflater, parent, value);
  }
}
