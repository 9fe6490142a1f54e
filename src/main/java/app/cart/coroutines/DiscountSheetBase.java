/*
 * Gives the discount bottom sheet its Hilt wiring. The fragment component is built lazily under a
 * lock, and a single context wrapper, made from the base context by whichever of getContext or
 * onAttach runs first, is shared. Layout inflaters are wrapped so views inflated here see that
 * component. On the first attach the component is cast to Dismissable and dismiss is called once,
 * guarded by the injected flag. View models come through Hilt's default fragment factory.
 */
package app.cart.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetDialogFragment;
import dagger.hilt.internal.Preconditions;
import com.cyvelin.cashier.gen.ui.cart.DiscountSheet;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DiscountSheetBase<V extends ViewBinding> extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation below hands other threads a fully constructed
     * manager.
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
        // The unlocked check makes later calls cheap. The locked re-check means only one
        // FragmentComponentManager is ever stored, even under concurrent first calls.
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
        // Returns null only when the fragment has no base context and no wrapper was made earlier.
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
        // Throws when a wrapper already exists for another activity, so the sheet cannot carry a
        // context from a previous host into a new one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
        }
        // The flag flips before dismiss is called, so the call happens at most once for this
        // instance.
        if (!injected) {
            injected = true;
            Dismissable dismissable = (Dismissable) generatedComponent();
            DiscountSheet uiFragment = (DiscountSheet) this;
            dismissable.dismiss();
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
            Dismissable dismissable = (Dismissable) generatedComponent();
            DiscountSheet uiFragment = (DiscountSheet) this;
            dismissable.dismiss();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
