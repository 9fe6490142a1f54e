/*
 * Hilt base for binding fragments. It wraps the fragment's context and layout inflater in a
 * FragmentComponentManager context wrapper, creates the component manager lazily under
 * componentLock, and injects once on the first attach. The contextWrapper is built by whichever of
 * onAttach or getContext runs first, and that same wrapper is reused afterwards. Both onAttach
 * overloads gate injection on the injected flag, so a later attach does not inject again. The
 * component is cast to VerifyFragmentInjector, and this is cast to VerifyFragment.
 */
package verify;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import com.cyvelin.cashier.gen.ui.auth.verify.VerifyFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBindingFragment<VB extends androidx.viewbinding.ViewBinding>  extends BaseBindingFragment<VB>
    implements GeneratedComponentManager<Object> {

  public FragmentContextWrapper contextWrapper;

  /**
   * Marked volatile so the unlocked first null check in generatedComponent sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set to true before the injector runs, so a repeated attach through either overload skips
   * injection.
   */
  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The superclass inflater is wrapped, so views this fragment inflates get the Hilt-aware
    // context.
    return LayoutInflater.from(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Component manager is created lazily, at most once (double-checked locking).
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass's default factory, so view models with or
    // without injection both resolve.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    // The library's attach runs before the check below, even when the check rejects a second
    // attach with another activity.
    super.onAttach(activity);
    FragmentContextWrapper wrapper = this.contextWrapper;
    // The condition holds when no wrapper exists yet, or when the existing wrapper's activity is
    // the one being attached now. It is passed to n5.b_2.f along with the message.
    n5.b_2.f(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not "
            + "be retained.");
    if (this.contextWrapper == null) {
      this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      VerifyFragmentInjector injector = (VerifyFragmentInjector) generatedComponent();
      VerifyFragment fragment = (VerifyFragment) this;
      injector.injectVerifyFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      VerifyFragmentInjector injector = (VerifyFragmentInjector) generatedComponent();
      VerifyFragment fragment = (VerifyFragment) this;
      injector.injectVerifyFragment();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only while there is no host context and no wrapper has been built. Once built,
    // the wrapper is returned even if super.getContext() later gives null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return contextWrapper;
  }
}
