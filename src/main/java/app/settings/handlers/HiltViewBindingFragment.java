package app.settings.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0;

import app.ui.base.BaseBindingFragment;

import bindings.ViewBinding;

import com.cyvelin.cashier.gen.ui.settings.SettingsFragment;

import components.ComponentHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import preconditions.StateChecks;

import viewmodels.DefaultFactories;

/**
 * Binding fragment base that wraps its context for Hilt and notifies the settings listener once on
 * first attach.
 */
public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Lazily creates the component manager (double-checked locking).
    @Override
    public final Object e() {
        // Double-checked with a volatile field, so at most one component manager exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final Context j() {
        // Returns null while detached, instead of wrapping a missing context.
        if (super.j() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
        }
        return contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        T = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity is rejected; these fragments must not be retained
        // across activities.
        StateChecks.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
        }
        // Guarded by the injected flag, so onSettingsReady runs only once even if both attach
        // overloads are invoked.
        if (!injected) {
            injected = true;
            ((SettingsFragmentListener) e()).onSettingsReady((SettingsFragment) this);
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
        }
        if (!injected) {
            injected = true;
            ((SettingsFragmentListener) e()).onSettingsReady((SettingsFragment) this);
        }
    }

    @Override
    public final x0.b_2 l() {
        // Wraps the default factory so view models receive Hilt dependencies.
        return DefaultFactories.fragmentFactory(this, super.l());
    }
}
