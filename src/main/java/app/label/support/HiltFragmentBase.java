package app.label.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import com.cyvelin.cashier.gen.ui.label.ProductLabelPickFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the product label pick fragment; it has the same lazy component and single
 * injection as the sheet base.
 */
public abstract class HiltFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {

    // ContextWrapper for the fragment.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    // Cached component manager for the fragment.
    public volatile FragmentComponentManager componentManager;
    // Guards the lazy creation of the component manager.
    public final Object componentLock = new Object();
    // Flag to make sure we're injecting only once.
    public boolean injected = false;

    // Provide a LayoutInflater whose context is wrapped so that views can be injected.
    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Returns the generated component, creating the component manager on first use.
    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field lets the unlocked null check see a fully
        // built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Returns the wrapped context, creating the wrapper on first use.
    @Override
    public final Context getContext() {
        // Gives null only before the first attach, when neither the host context nor a wrapper is
        // present.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    // Creates the context wrapper if needed and injects the fragment once.
    @Override
    public final void y(Activity activity) {
        super.y(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails if a retained fragment reattaches to a different activity, because the cached
        // wrapper still points at the first one.
        n5.b_2.f(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Guards against a second injection when both attach callbacks run.
        if (!injected) {
            injected = true;
            ProductLabelPickComponent component = (ProductLabelPickComponent) generatedComponent();
            ProductLabelPickFragment fragment = (ProductLabelPickFragment) this;
            component.inject();
        }
    }

    // Creates the context wrapper if needed and injects the fragment once.
    @Override
    public final void z(Context context) {
        // The super call must run first so that super.getContext() returns the new host context.
        super.z(context);
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ProductLabelPickComponent component = (ProductLabelPickComponent) generatedComponent();
            ProductLabelPickFragment fragment = (ProductLabelPickFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default ViewModel factory so that Hilt-provided view models resolve.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
