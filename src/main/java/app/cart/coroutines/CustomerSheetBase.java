/*
 * Gives the customer bottom sheet its Hilt wiring. It builds the sheet's fragment component on
 * first use, keeps one context wrapper shared by getContext and both onAttach overloads, and wraps
 * layout inflaters so inflated views can reach that component. On the first attach it casts the
 * component to CustomerSheetEntryPoint and calls inject once. Hilt's default view-model factory is
 * used so the sheet's view models can be injected, and observeLiveData exposes the base class's
 * observe under another name.
 */
package app.cart.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetDialogFragment;
import dagger.hilt.internal.Preconditions;
import com.cyvelin.cashier.gen.ui.cart.CustomerSheet;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CustomerSheetBase<V extends ViewBinding> extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that a manager published by the locked block in generatedComponent is seen fully
     * built by threads that skip the lock.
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
        // The first null test skips the lock once the manager exists. The second test, taken under
        // componentLock, keeps a racing thread from building a second manager.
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
        // If nothing is attached yet and no wrapper was ever made, this returns null instead of
        // wrapping a null context.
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
        // Throws if this sheet already holds a wrapper for one activity and is now attached to a
        // different one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
        }
        // Guards inject so it runs once per instance, even though both onAttach overloads can
        // reach this point.
        if (!injected) {
            injected = true;
            CustomerSheetEntryPoint entryPoint = ((CustomerSheetEntryPoint) generatedComponent());
            CustomerSheet uiFragment = (CustomerSheet) this;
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
            CustomerSheetEntryPoint entryPoint = ((CustomerSheetEntryPoint) generatedComponent());
            CustomerSheet uiFragment = (CustomerSheet) this;
            entryPoint.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Observes liveData with the sheet's view lifecycle, as observe does, under the name the
     * customer search uses.
     */
    public final <T> void observeLiveData(LiveData<T> liveData, Observer<T> observer) {
        observe(liveData, observer);
    }
}
