/*
 * Base for binding fragments that use Hilt. It lazily creates one component manager under a lock
 * and wraps the host context once with FragmentComponentManager. That wrapper is handed out from
 * getContext and through the inflater returned by H. Both y and z build the wrapper if it is
 * absent and then inject once, guarded by the injected flag. The view model factory is wrapped by
 * Hilt's fragment factory.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import com.cyvelin.cashier.gen.ui.expenses.ExpensesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

public abstract class HiltFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Built from the super context on first need and then kept; getContext returns it in place of
     * that context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before inject() is called, so a later y or z skips injection even if the first inject
     * threw.
     */
    public boolean injected;

    public HiltFragment() {
        injected = false;
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.H(savedInstanceState);
        // Views inflated through the returned inflater get this fragment's Hilt context wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Two threads seeing null both reach the lock, but the second rechecks and reuses the
        // manager the first created.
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
        // Returns null until a context exists. Once the wrapper is built it is returned even if
        // super.getContext() later yields null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
        }
        return contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        super.y(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // An existing wrapper must belong to the activity now passed, or the check throws.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
        }
        if (!injected) {
            injected = true;
            // The generated component must implement FragmentInjector, or this cast throws.
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            ExpensesFragment fragment = (ExpensesFragment) this;
            fragmentInjector.inject();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        // Same steps as in y, so whichever of y or z runs first builds the wrapper and injects.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
        }
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            ExpensesFragment fragment = (ExpensesFragment) this;
            fragmentInjector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from super.getDefaultViewModelProviderFactory() in the Hilt
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
