/*
 * Base for a bottom sheet fragment wired into Hilt's fragment component. The component manager is
 * created lazily, the context and layout inflater are wrapped so inflated views can reach that
 * component, and the first onAttach call injects through ExpireSheetEntryPoint. The injected flag
 * keeps later attaches from injecting again.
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

import app.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

public abstract class ExpireSheetBase<V extends ViewBinding> extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManager<Object> {

	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	public boolean injected = false;
	/**
	 * Volatile so that a manager published by one thread is fully visible to the unlocked read in
	 * generatedComponent.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	@Override
	public final Object generatedComponent() {
		// The check is repeated inside the lock so that concurrent first calls build only one
		// FragmentComponentManager.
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
		// Null only while the fragment is unattached and no wrapper exists. After that the cached
		// wrapper is returned, even if the underlying context goes away.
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
			// Fails with IllegalStateException when a wrapper already exists for a different
			// activity than the one now attaching.
			Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
		}

		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}

		// The component must implement ExpireSheetEntryPoint, or the cast throws
		// ClassCastException.
		if (!injected) {
			injected = true;
			((ExpireSheetEntryPoint) generatedComponent()).inject();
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
			((ExpireSheetEntryPoint) generatedComponent()).inject();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
