/*
 * Gives the bottom sheet a Hilt fragment context, so that getContext callers, inflated views and
 * view models all reach the fragment's component. On the first attach, through either onAttach
 * overload, it builds the context wrapper from the base context and calls inject through
 * ExpiredSheetInjector. The component manager is created lazily under a lock on the first
 * generatedComponent call. The wrapper can only be built once a base context exists.
 */
package app.sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.BaseBottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

public abstract class ExpiredSheetBase<V extends ViewBinding> extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Built once from the base context and then returned by getContext in place of the raw
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Set before inject is called, so a later attach through either overload skips injection.
     */
    public boolean injected = false;

    /** Set by the sheet once its view is created. */
    public boolean viewCreated;

    @Override
    public final Context getContext() {
        // Before attach there is neither a base context nor a wrapper, so null is returned instead
        // of wrapping null; once built, the wrapper is returned even if the base context is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        lazyInitializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        lazyInitializeComponentContext();
        if (!injected) {
            injected = true;
            ((ExpiredSheetInjector)generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach to a different activity is rejected, because the existing wrapper still
        // refers to the first one; findActivity unwraps it for the comparison.
        Preconditions.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        lazyInitializeComponentContext();

        if (!injected) {
            injected = true;
            ((ExpiredSheetInjector)generatedComponent()).inject();
        }
    }

    private void lazyInitializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater lets views that the sheet inflates reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check stops two threads from each creating one.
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
        // Hilt view-model factories are used first, with the superclass factory passed as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(
              this,
              super.getDefaultViewModelProviderFactory());
    }
}
