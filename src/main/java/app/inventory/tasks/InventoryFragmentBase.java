/*
 * Base for a binding fragment attached to Hilt's fragment component. The component manager is
 * built lazily under a lock, the context and layout inflater are wrapped so inflated views resolve
 * that component, and the first onAttach injects through InventoryFragmentEntryPoint. The injected
 * flag stops any repeat injection on later attaches.
 */
package app.inventory.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.BaseBindingFragment;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

public abstract class InventoryFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {

	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	public boolean injected = false;
	/**
	 * Volatile so that the unlocked read in generatedComponent never sees a partly built manager
	 * from another thread.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	@Override
	public final Object generatedComponent() {
		// Double-checked locking. Only the thread that still finds null after taking componentLock
		// creates the manager.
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
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Context getContext() {
		// Returns null until the fragment attaches or a wrapper exists. After that the same cached
		// wrapper is returned for the rest of the instance's life.
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		}

		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}

		return contextWrapper;
	}

	@Override
	public final void onAttach(Activity activity) {
		// The library runs its own attach first.
		super.onAttach(activity);
		{
			ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
			// Throws IllegalStateException when this instance reattaches to an activity other than
			// the one its existing wrapper belongs to.
			Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
		}

		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}

		// The component is cast to InventoryFragmentEntryPoint, and a component of any other type
		// throws ClassCastException.
		if (!injected) {
			injected = true;
			((InventoryFragmentEntryPoint) generatedComponent()).inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}

		if (!injected) {
			injected = true;
			((InventoryFragmentEntryPoint) generatedComponent()).inject();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
