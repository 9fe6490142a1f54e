/*
 * Adds Hilt injection to a view-binding fragment. A component manager is created lazily under a
 * lock and supplies the generated component. The fragment's context is wrapped once by
 * FragmentComponentManager and then reused by getContext, by both onAttach overloads and, wrapped
 * again, by layout inflation. Either onAttach builds the wrapper if needed and then injects at
 * most once per instance, casting this to ServicesFragment, so this must be a ServicesFragment.
 * The default ViewModel factory is also routed through Hilt.
 */
package app.ui.services;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyvelin.cashier.gen.ui.services.ServicesFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseBindingFragment;

public abstract class BindingHiltFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until getContext or onAttach first sees a host context, then is kept and reused.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a later onAttach through either overload does not inject again.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds a context from the base inflater and this fragment, then makes a new inflater
        // from it, so views inflated here get the fragment-bound context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads that both saw null from creating two managers.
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
        // Returns null only while there is neither a host context nor a wrapper; once a wrapper
        // exists it is returned even if the base context is gone.
        if (super.getContext() == null && this.fragmentContextWrapper == null) {
            return null;
        } else {
            if (this.fragmentContextWrapper == null) {
                Context context = super.getContext();
                this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            }

            return this.fragmentContextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // If a wrapper from an earlier attach belongs to another activity, checkState throws
        // IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.fragmentContextWrapper == null) {
            // Uses super.getContext, not the overridden getContext, so the wrapper is built on the
            // raw host context.
            Context context = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }

        if (!this.injected) {
            this.injected = true;
            // The generated component must implement ServicesFragmentInjector, or this cast
            // throws.
            ServicesFragmentInjector injector = (ServicesFragmentInjector) this.generatedComponent();
            ServicesFragment fragment = (ServicesFragment) this;
            injector.inject();
        }

    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the activity-match check of the Activity overload but otherwise
        // builds the wrapper and injects the same way, sharing the injected flag.
        super.onAttach(context);
        if (this.fragmentContextWrapper == null) {
            Context baseContext = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
        }

        if (!this.injected) {
            this.injected = true;
            ServicesFragmentInjector injector = (ServicesFragmentInjector) this.generatedComponent();
            ServicesFragment fragment = (ServicesFragment) this;
            injector.inject();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to Hilt, which returns the factory used to create
        // this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
