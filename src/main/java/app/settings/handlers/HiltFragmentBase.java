package app.settings.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0;

import app.ui.base.BaseBottomSheetDialogFragment;

import bindings.ViewBinding;

import com.cyvelin.cashier.gen.ui.settings.LockSheet;

import components.ComponentHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import preconditions.StateChecks;

import viewmodels.DefaultFactories;

/**
 * Bottom sheet base that wraps its context for Hilt and injects the LockSheet once, on whichever
 * attach callback runs first.
 */
public abstract class HiltFragmentBase<V extends ViewBinding> extends BaseBottomSheetDialogFragment<V> implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // Inflated views get a context wrapper bound to this fragment, so view-scoped injection
        // can find it.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Lazily creates the component manager (double-checked locking).
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        // The volatile field plus the lock ensure only one component manager is ever created, even
        // when called from several threads.
        return componentManager.e();
    }

    @Override
    public final Context j() {
        // Before attach there is no base context, so null is returned instead of a wrapper around
        // null.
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
        // A second attach must come with the same activity; a retained fragment reattached
        // elsewhere would keep a stale wrapper, so this fails fast.
        StateChecks.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
        }
        // The injected flag keeps injection to once per instance, even when both attach overloads
        // run.
        if (!injected) {
            injected = true;
            // The component must implement LockSheetEntryPoint, and this instance must be a
            // LockSheet, or the casts throw.
            LockSheetEntryPoint entryPoint = (LockSheetEntryPoint) e();
            LockSheet injectable = (LockSheet) this;
            entryPoint.inject();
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
            LockSheetEntryPoint entryPoint = (LockSheetEntryPoint) e();
            LockSheet injectable = (LockSheet) this;
            entryPoint.inject();
        }
    }

    @Override
    public final x0.b_2 l() {
        // Wraps the default factory so view models can be created with Hilt-provided dependencies.
        return DefaultFactories.fragmentFactory(this, super.l());
    }
}
