/*
 * Adds Hilt injection to the add-user sheet. It wraps the fragment's context and layout inflater
 * in Hilt's fragment context wrapper, and it builds the fragment component only when first needed.
 * getContext and both onAttach overloads share contextWrapper, and each creates it from the base
 * context if it is still null. The injected flag makes whichever onAttach runs first do the
 * injection through the component cast to AddUserSheetInjector, and later attaches skip it.
 */
package app.cashier.users;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyvelin.cashier.gen.ui.users.AddUserSheet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseBottomSheetDialogFragment;

public abstract class AddUserSheetBase<V extends ViewBinding> extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManager<Object> {

	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	public volatile FragmentComponentManager componentManager;

	/**
	 * Guards the double-checked creation in generatedComponent. componentManager is volatile, so a
	 * thread that reads it as non-null also sees the fully built manager.
	 */
	public final Object componentLock = new Object();

	public boolean injected = false;

	@NonNull
	@Override
	public final LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
		final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated by the sheet get the wrapped context, so they reach the same component as
		// the fragment.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		if(componentManager == null) {
			synchronized(componentLock) {
				if(componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	@Nullable
	public final Context getContext() {
		// Returns null only while the fragment has no context and no wrapper exists yet. Once the
		// wrapper is built, it is returned even if super.getContext() later becomes null.
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		}
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
		}
		return contextWrapper;
	}

	@Override
	public final void onAttach(@NonNull Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
		// The condition holds when no wrapper exists yet, or when the existing wrapper leads back
		// to this same activity.
		n5.b_2.f(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
		}
		// The flag is set before inject runs, so a second attach through either overload does not
		// inject again.
		if (!injected) {
			injected = true;
			final AddUserSheetInjector injector = (AddUserSheetInjector)generatedComponent();
			final AddUserSheet sheet = (AddUserSheet)this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach(@NonNull Context context) {
		super.onAttach(context);
		if (contextWrapper == null) {
			Context context1 = super.getContext();
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context1, this);
		}
		if (!injected) {
			injected = true;
			final AddUserSheetInjector injector = (AddUserSheetInjector)generatedComponent();
			final AddUserSheet sheet = (AddUserSheet)this;
			injector.inject();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
