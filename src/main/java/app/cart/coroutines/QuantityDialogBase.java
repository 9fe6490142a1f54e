/*
 * Gives the quantity dialog its Hilt wiring. A fragment component is created lazily behind a lock,
 * and one context wrapper, shared by getContext, both onAttach overloads and, through wrapped
 * inflaters, the inflated views, ties that component to the dialog. On first attach the component
 * is cast to QuantityDialogEntryPoint and inject is called exactly once per instance. The default
 * view-model factory goes through Hilt so the dialog's view models can be injected.
 */
package app.cart.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseDialogFragment;
import dagger.hilt.internal.Preconditions;
import com.cyvelin.cashier.gen.ui.cart.QuantityDialog;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class QuantityDialogBase<V extends ViewBinding> extends BaseDialogFragment<V> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so threads that read it outside the lock in generatedComponent see a completely
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // re-check inside it keeps a second manager from replacing the first.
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
        // Returns null before the dialog is attached, when there is neither a base context nor an
        // existing wrapper.
        if (super.getContext() == null && contextWrapper == null) {
           return null;
        }
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
        }
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if the dialog is attached to a different activity than the one its existing
        // wrapper came from.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
        }
        // Setting injected before inject runs keeps a second onAttach, through either overload,
        // from injecting again.
        if (!injected) {
            injected = true;
            QuantityDialogEntryPoint entryPoint = (QuantityDialogEntryPoint) generatedComponent();
            QuantityDialog uiFragment = (QuantityDialog) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
        }
        if (!injected) {
            injected = true;
            QuantityDialogEntryPoint entryPoint = (QuantityDialogEntryPoint) generatedComponent();
            QuantityDialog uiFragment = (QuantityDialog) this;
            entryPoint.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
