/*
 * Adds Hilt wiring to the orders fragment: a lazily built component manager, a Hilt context
 * wrapper used for getContext and the layout inflater, injection on attach, and a Hilt view model
 * factory. Each onAttach builds the wrapper before calling inject, which casts generatedComponent
 * to OrdersFragmentComponent and calls inject on it. The wrapper and the injected flag are set
 * once per instance.
 */
package orders.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseBindingFragment;

import com.cyvelin.cashier.gen.ui.orders.OrdersFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import runtime.Checks;

public abstract class OrdersHiltBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {

  /**
   * Volatile so a manager built under the lock in generatedComponent is seen fully built by other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public OrdersHiltBase() {
  }

  public ViewComponentManager.FragmentContextWrapper fragmentContext;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The outer check avoids the lock once built; the inner one keeps two racing threads from each
    // creating a manager.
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
    // Returns null only while there is neither a base context nor a wrapper; otherwise it returns
    // the Hilt wrapper, building it if needed.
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

    // Passes on the first attach or when the stored wrapper's activity is this activity; a
    // fragment reattached to another activity fails checkState.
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

    // Reached from both onAttach overloads; this flag keeps injection to one per instance.
    if (!injected) {
      injected = true;
      OrdersFragmentComponent component = (OrdersFragmentComponent) generatedComponent();
      OrdersFragment fragment = (OrdersFragment) this;
      component.inject();
    }

  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
