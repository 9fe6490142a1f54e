/*
 * Hilt base for a bottom sheet fragment. It wraps the fragment's context in a component-aware
 * wrapper, creates a FragmentComponentManager lazily, and injects once through SheetEntryPoint.
 * The first call of z or y that finds injected false sets the flag, then casts the generated
 * component and calls inject, so later calls skip injection. getContext, H and the default
 * view-model factory all go through this wrapper or component, so lookups resolve against this
 * fragment.
 */
package expense;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetDialogFragment;
import com.cyvelin.cashier.gen.ui.expenses.add.AddExpenseSheet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSheetFragment<V extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Built once from super.getContext() and reused afterwards. It stays null until z, y or
     * getContext runs while a base context exists.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected;
    /**
     * Guards the lazy creation of componentManager in generatedComponent().
     */
    public final Object lock = new Object();

    @Override
    public final void z(Context context) {
        super.z(context);
        // The wrapper is built before injection, because generatedComponent and inject may need a
        // context that is already wrapped.
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        if (!this.injected) {
            this.injected = true;
            SheetEntryPoint entryPoint = (SheetEntryPoint) generatedComponent();
            // The cast ties this base to AddExpenseSheet: any other subclass throws
            // ClassCastException here during injection.
            AddExpenseSheet sheet = (AddExpenseSheet) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // Inflaters returned from H carry the wrapped context, so views inflated for this sheet
        // see the same component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock together ensure that only one
        // FragmentComponentManager is created, even when threads race.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void y(Activity activity) {
        super.y(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        n5.b_2.f(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        if (!this.injected) {
            this.injected = true;
            SheetEntryPoint entryPoint = (SheetEntryPoint) generatedComponent();
            AddExpenseSheet sheet = (AddExpenseSheet) this;
            entryPoint.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is neither a base context nor an earlier wrapper. Once a
        // wrapper exists, it keeps being returned even if the base context later becomes null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models for this fragment are created through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
