/*
 * Adds Hilt wiring to the order details fragment: a lazily built component manager, a Hilt context
 * wrapper for the context and layout inflater, injection on attach, and a Hilt view model factory.
 * On attach the wrapper is built first, then inject casts generatedComponent to
 * OrderDetailsFragmentComponent and calls inject on it. The wrapper and the injected flag are each
 * set once per instance.
 */
package orders.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseBindingFragment;

import com.cyvelin.cashier.gen.ui.orders.OrderDetailsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import runtime.Checks;

public abstract class OrderDetailsHiltBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public OrderDetailsHiltBase() {
  }

  public ViewComponentManager.FragmentContextWrapper fragmentContext;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager is built; the inner one stops two racing
    // threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With neither a base context nor a wrapper, as before attach, this returns null; otherwise it
    // returns the wrapper, not the raw context.
    if (super.getContext() == null && fragmentContext == null) {
      return null;
    } else {
      initializeFragmentContext();
      return fragmentContext;
    }
  }

  protected void initializeFragmentContext() {
    if (fragmentContext == null) {
      fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = this.fragmentContext;

    // True on the first attach, or when the stored wrapper belongs to this same activity; a
    // different activity means the instance was reattached elsewhere, and checkState fails.
    boolean inLayoutInflater =
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Checks.checkState(
        inLayoutInflater,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeFragmentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeFragmentContext();
    inject();
  }

  protected void inject() {

    // Both onAttach overloads call inject, so this flag limits injection to one per instance.
    if (!injected) {
      injected = true;
      OrderDetailsFragmentComponent component = (OrderDetailsFragmentComponent) generatedComponent();
      OrderDetailsFragment fragment = (OrderDetailsFragment) this;
      component.inject();
    }

  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
