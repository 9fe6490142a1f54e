/*
 * Hilt base for LockSheet. It wraps the fragment's context and the inflater from H with
 * FragmentComponentManager and builds the component manager lazily. The first call to y or z casts
 * the generated component to LockSheetEntryPoint and calls inject. Both methods create the context
 * wrapper before fetching the component, and both set injected before injecting, so a second call
 * skips injection. getDefaultViewModelProviderFactory hands view-model creation to Hilt's fragment
 * factory.
 */
package app.settings.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetDialogFragment;

import androidx.viewbinding.ViewBinding;

import com.cyvelin.cashier.gen.ui.settings.LockSheet;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase<V extends ViewBinding> extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final LayoutInflater H(Bundle bundle) {
        // H's result is rebuilt on top of a Hilt context wrapper, so views inflated through it see
        // the wrapped context.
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
        // Every caller, including y and z, gets its component from the one manager stored in the
        // volatile field.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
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
        // y requires any earlier wrapper to resolve to this same activity, so attaching to another
        // activity fails here rather than reusing the old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            LockSheetEntryPoint entryPoint = (LockSheetEntryPoint) generatedComponent();
            // This cast requires the instance to be a LockSheet; otherwise it throws
            // ClassCastException.
            LockSheet injectable = (LockSheet) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        // z builds the wrapper itself when y has not already done so, so in z the component is
        // fetched only after a wrapper exists.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            LockSheetEntryPoint entryPoint = (LockSheetEntryPoint) generatedComponent();
            LockSheet injectable = (LockSheet) this;
            entryPoint.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
