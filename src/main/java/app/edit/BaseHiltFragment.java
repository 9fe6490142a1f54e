/*
 * Same Hilt wiring as BaseEditFragment, but for the category edit screen. The fragment component
 * is created lazily under a lock, and the context wrapper serves both getContext and the attach
 * paths. Injection casts the component to CategoryFragmentInjector and runs once, from whichever
 * of y(Activity) or z(Context) comes first. Because the attach paths cast this to
 * EditCategoryFragment, any subclass other than that one would fail the cast during injection.
 */
package app.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Lazily built from the base context, then kept. Both attach paths and getContext share it,
     * while H makes a separate wrapper for the inflater.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Marked volatile so the unsynchronized null check in generatedComponent never observes a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before inject is called, which keeps a repeated attach-style call from
     * injecting twice.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater H(Bundle bundle) {
        // The inflater from super is rewrapped, so layouts inflated for this fragment see the Hilt
        // fragment context wrapper.
        LayoutInflater inflater = super.H(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is missing, and it is
        // rechecked inside so exactly one manager is created.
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
        // Null is returned only if both the base context and the cached wrapper are absent.
        // Otherwise a wrapper is created once and then returned on every call.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        super.y(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // The condition requires either no wrapper yet, or a wrapper whose activity is this same
        // activity.
        n5.b_2.f(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // The flag is checked before injecting, so the y and z paths together inject only once.
        if (!this.injected) {
            this.injected = true;
            CategoryFragmentInjector injector = (CategoryFragmentInjector) generatedComponent();
            EditCategoryFragment fragment = (EditCategoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            CategoryFragmentInjector injector = (CategoryFragmentInjector) generatedComponent();
            EditCategoryFragment fragment = (EditCategoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory with Hilt's fragment factory from
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
