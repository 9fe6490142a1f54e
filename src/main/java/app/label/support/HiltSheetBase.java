package app.label.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetDialogFragment;

import com.cyvelin.cashier.gen.ui.label.LabelSettingsSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the label settings sheet; it wraps the context, creates the component lazily and
 * injects at most once per instance.
 */
public abstract class HiltSheetBase<V extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManager<Object> {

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
        // The inflater is built from the wrapped context, so views inflated through it can reach
        // the fragment component.
        LayoutInflater inflater = super.H(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Returns the generated component, creating the component manager on first use.
    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes sure other threads see a fully built
        // manager after the first null check.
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
        // Returns null only while the fragment is detached and no wrapper exists yet; after that
        // the first wrapper is reused.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    // Creates the context wrapper if needed and injects the sheet once.
    @Override
    public final void y(Activity activity) {
        super.y(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A retained fragment attached to a new activity would keep a wrapper around the old one,
        // so this check fails when the activities differ.
        n5.b_2.f(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Both attach callbacks can run for one attach; the flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            LabelSettingsComponent component = (LabelSettingsComponent) generatedComponent();
            LabelSettingsSheet sheet = (LabelSettingsSheet) this;
            component.inject();
        }
    }

    // Creates the context wrapper if needed and injects the sheet once.
    @Override
    public final void z(Context context) {
        // The super call comes first so that super.getContext() holds the host context before it is
        // wrapped.
        super.z(context);
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            LabelSettingsComponent component = (LabelSettingsComponent) generatedComponent();
            LabelSettingsSheet sheet = (LabelSettingsSheet) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default ViewModel factory so Hilt can supply view models to this sheet.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
