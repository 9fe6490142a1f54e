/*
 * Base for a bottom sheet fragment that joins Hilt's fragment component. The component manager is
 * built lazily on first need. The fragment's context and layout inflater are wrapped so that
 * inflated views see that component. Whichever onAttach overload runs first performs injection,
 * and the injected flag limits this to once per instance.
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

public abstract class AddToInventorySheetBase<V extends ViewBinding> extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManager<Object> {

	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	public boolean injected = false;
	/**
	 * Volatile so that the unlocked first null check in generatedComponent sees a manager that
	 * another thread has fully built.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	@Override
	public final Object generatedComponent() {
		// Double-checked locking. The second null check, made while holding componentLock, stops
		// two racing threads from each building a manager.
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
		// Returns null before attach while no wrapper exists. Once a wrapper has been created, it
		// is returned even if super.getContext() later gives null.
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
			// Throws IllegalStateException if an earlier attach already built a wrapper around a
			// different activity.
			Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
		}

		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}

		// Injection casts the component to AddToInventorySheet_GeneratedInjector, so a component
		// of any other type fails with ClassCastException.
		if (!injected) {
			injected = true;
			((AddToInventorySheet_GeneratedInjector) generatedComponent()).onAction();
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
			((AddToInventorySheet_GeneratedInjector) generatedComponent()).onAction();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
