/*
 * Base bottom-sheet fragment that connects its subclass to Hilt. It wraps the fragment's context,
 * and the inflater from H, in Hilt's fragment context wrapper, and creates a
 * FragmentComponentManager on first use. The first call to either y or z fetches the generated
 * component as an ActionCallback and calls onComplete. The injected flag makes that callback run
 * at most once per instance, whichever method runs first. The subclass must be a SettingsSheet, or
 * the cast there fails.
 */
package app.settings.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetDialogFragment;

import androidx.viewbinding.ViewBinding;

import com.cyvelin.cashier.gen.ui.settings.SettingsSheet;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBottomSheetBase<V extends ViewBinding> extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * getContext, y or z creates this lazily from the base context; once set it is reused, and y
     * uses it to check that the activity has not changed.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager (double-checked locking).
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Because the field is volatile, a thread that sees it non-null also sees a fully built
        // manager, so the lock is taken only while it is still null.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while neither the base context nor a wrapper exists; once a wrapper
        // has been made, it is returned even if the base context later becomes null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        super.y(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the same activity passed in; a different activity
        // fails this check with the message given.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ActionCallback callback = (ActionCallback) generatedComponent();
            SettingsSheet injectable = (SettingsSheet) this;
            callback.onComplete();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ActionCallback callback = (ActionCallback) generatedComponent();
            SettingsSheet injectable = (SettingsSheet) this;
            callback.onComplete();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory supplied by the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
