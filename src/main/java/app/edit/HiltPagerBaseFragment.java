/*
 * Connects a view-binding fragment to Hilt. Its context and inflater are wrapped in a Hilt context
 * wrapper, and a single component manager is created lazily under a lock. Injection runs once on
 * the first attach through an EditPagerInjector, and default view models come from Hilt's factory.
 * onAttach always builds the wrapper before injecting, and injection gets the component from
 * generatedComponent.
 */
package app.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyvelin.cashier.gen.ui.edit.EditPagerFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.base.BaseBindingFragment;

public abstract class HiltPagerBaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unsynchronized null check below observes a manager completely built on
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set before injecting, so a second onAttach call skips injection.
     */
    public boolean injected;

    public HiltPagerBaseFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views it creates resolve Hilt bindings from this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Second null check inside the lock prevents two threads from each creating a manager.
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
        // Null only when neither a base context nor a wrapper exists, i.e. before the first
        // attach; afterwards the cached wrapper is returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity;
        // Reattaching with an existing wrapper is allowed only when it belongs to the same
        // activity; otherwise checkState throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            final Context context2 = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context2, this);
        }
        this.injectIfNeeded();
    }

    private void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The component must implement EditPagerInjector and this instance must be an
            // EditPagerFragment, or the casts throw ClassCastException.
            final EditPagerInjector editPagerInjector = (EditPagerInjector) this.generatedComponent();
            final EditPagerFragment editPagerFragment = (EditPagerFragment) this;
            editPagerInjector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view model requests go through Hilt's factory, which wraps the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super
                .getDefaultViewModelProviderFactory());
    }
}
