/*
 * Adds Hilt injection to the users fragment, which is built on BaseBindingFragment. It wraps the
 * fragment's context and layout inflater in Hilt's fragment context wrapper and builds the
 * fragment component on first use. getContext and both onAttach overloads share contextWrapper,
 * and whichever runs first creates it from the base context. The injected flag makes the first
 * onAttach perform the injection through the component cast to UsersFragmentInjector, and later
 * attaches skip it.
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

import com.cyvelin.cashier.gen.ui.users.UsersFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseBindingFragment;

public abstract class UsersFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {

	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	public volatile FragmentComponentManager componentManager;

	/**
	 * Lock for the double-checked creation of componentManager. Because that field is volatile, a
	 * non-null read also sees the fully constructed manager.
	 */
	public final Object componentLock = new Object();

	public boolean injected = false;

	@NonNull
	@Override
	public final LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
		final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflating through the wrapped context lets the fragment's views reach the same component
		// as the fragment.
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
		// Null only while there is no base context and no wrapper. After the wrapper exists, it
		// keeps being returned even if super.getContext() turns null.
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
		ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
		// The condition is true when no wrapper has been built yet, or when the built wrapper
		// leads back to this same activity.
		n5.b_2.f(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		if (contextWrapper == null) {
			Context context = super.getContext();
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
		}
		// The flag is set before inject is called, so attaching again through either overload
		// never injects a second time.
		if (!injected) {
			injected = true;
			final UsersFragmentInjector usersFragmentInjector = (UsersFragmentInjector)generatedComponent();
			final UsersFragment usersFragment = (UsersFragment)this;
			usersFragmentInjector.inject();
		}
	}

	@Override
	public final void onAttach(@NonNull final Context context) {
		super.onAttach(context);
		if (contextWrapper == null) {
			Context context2 = super.getContext();
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context2, this);
		}
		if (!injected) {
			injected = true;
			final UsersFragmentInjector usersFragmentInjector = (UsersFragmentInjector)generatedComponent();
			final UsersFragment usersFragment = (UsersFragment)this;
			usersFragmentInjector.inject();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
