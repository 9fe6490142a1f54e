/*
 * Gives an abstract view-binding fragment Hilt wiring: a fragment component created once on
 * demand, a context wrapper returned by getContext, a wrapped layout inflater, a single member
 * injection and a Hilt view-model factory. The two attach-style overrides, y(Activity) and
 * z(Context), both build the wrapper if it is absent. Then, guarded by the injected flag, they
 * cast generatedComponent() to EditFragmentInjector and call inject, so whichever runs first
 * injects and the other skips. The wrapper and the component manager are shared state, reused by
 * every later call.
 */
package app.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;
import com.cyvelin.cashier.gen.ui.edit.EditFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseEditFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built lazily from the base context and reused from then on. The inflater path in H builds
     * its own wrapper and does not read this field.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a second attach-style call, through either y or z, skips
     * injection.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater H(Bundle bundle) {
        // Wraps the inflater that super returns in a fragment context wrapper, so views inflated
        // through it get that wrapper as their context.
        LayoutInflater inflater = super.H(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists. The inner check, under
        // componentLock, stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while neither a base context nor a wrapper exists. Once built, the
        // wrapper is returned even if super.getContext() later gives null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        super.y(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // The check passes only when no wrapper exists yet, or when the existing wrapper's
        // activity is the same activity now passed in.
        n5.b_2.f(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Any later y or z call finds the flag set and does not inject again.
        if (!this.injected) {
            this.injected = true;
            EditFragmentInjector injector = (EditFragmentInjector) generatedComponent();
            EditFragment fragment = (EditFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            EditFragmentInjector injector = (EditFragmentInjector) generatedComponent();
            EditFragment fragment = (EditFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment's own default factory to Hilt's getFragmentFactory, so view models
        // are obtained through Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
