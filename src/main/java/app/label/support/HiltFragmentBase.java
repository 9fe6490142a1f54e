package app.label.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0;

import app.ui.base.BaseBindingFragment;

import com.cyvelin.cashier.gen.ui.label.ProductLabelPickFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for the product label pick fragment; it has the same lazy component and single
 * injection as the sheet base.
 */
public abstract class HiltFragmentBase<VB extends v1.a_2> extends BaseBindingFragment<VB> implements da.b_2 {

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
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Returns the generated component, creating the component manager on first use.
    @Override
    public final Object e() {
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
    public final Context j() {
        // Gives null only before the first attach, when neither the host context nor a wrapper is
        // present.
        if (super.j() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
        }
        return contextWrapper;
    }

    // Creates the context wrapper if needed and injects the fragment once.
    @Override
    public final void y(Activity activity) {
        T = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails if a retained fragment reattaches to a different activity, because the cached
        // wrapper still points at the first one.
        n5.b_2.f(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
        }
        // Guards against a second injection when both attach callbacks run.
        if (!injected) {
            injected = true;
            ProductLabelPickComponent component = (ProductLabelPickComponent) e();
            ProductLabelPickFragment fragment = (ProductLabelPickFragment) this;
            component.inject();
        }
    }

    // Creates the context wrapper if needed and injects the fragment once.
    @Override
    public final void z(Context context) {
        // The super call must run first so that super.j() returns the new host context.
        super.z(context);
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
        }
        if (!injected) {
            injected = true;
            ProductLabelPickComponent component = (ProductLabelPickComponent) e();
            ProductLabelPickFragment fragment = (ProductLabelPickFragment) this;
            component.inject();
        }
    }

    @Override
    public final x0.b_2 l() {
        // Wraps the default ViewModel factory so that Hilt-provided view models resolve.
        return ba.a_2.b(this, super.l());
    }

}
