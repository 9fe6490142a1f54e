package app.settings.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0;

import app.ui.base.BaseBottomSheetDialogFragment;

import bindings.ViewBinding;

import com.cyvelin.cashier.gen.ui.settings.SettingsSheet;

import components.ComponentHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import preconditions.StateChecks;

import viewmodels.DefaultFactories;

/**
 * Bottom sheet base that wraps its context for Hilt and fires the completion callback once on
 * first attach.
 */
public abstract class HiltBottomSheetBase<V extends ViewBinding> extends BaseBottomSheetDialogFragment<V> implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // The inflater's context is wrapped so views inflated here resolve against this fragment's
        // component.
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
        // Creation happens under the lock only while the field is null, so concurrent callers
        // share one manager.
        return componentManager.e();
    }

    @Override
    public final Context j() {
        // Gives no context until the fragment has a base context or a wrapper.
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
        // Fails if attached again to a different activity, which would leave the wrapper pointing
        // at the old one.
        StateChecks.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
        }
        // Only the first attach triggers the callback; later attaches skip it.
        if (!injected) {
            injected = true;
            // The component must implement ActionCallback, and this instance must be a
            // SettingsSheet, or the casts throw.
            ActionCallback callback = (ActionCallback) e();
            SettingsSheet injectable = (SettingsSheet) this;
            callback.onComplete();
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
            ActionCallback callback = (ActionCallback) e();
            SettingsSheet injectable = (SettingsSheet) this;
            callback.onComplete();
        }
    }

    @Override
    public final x0.b_2 l() {
        return DefaultFactories.fragmentFactory(this, super.l());
    }
}
