/*
 * Gives the register screen Hilt's fragment plumbing on top of BaseBindingFragment. The context
 * wrapper is made lazily by whichever of getContext and onAttach first sees a base context, and is
 * then reused. onGetLayoutInflater wraps the inflater so that inflated views get a Hilt-aware
 * context too. generatedComponent builds its FragmentComponentManager once under componentLock,
 * and the default view model factory is Hilt's, built over the superclass's one. Subclasses supply
 * only getInflater; the final overrides keep them from changing the rest.
 */
package events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

/**
 * Project class (missing from the first commit, written from its caller RegisterFragment): the
 * Hilt base of the register screen. It wraps the context and inflater for Hilt, gives the Hilt
 * view model factory, and hands the screen its binding under the name {@code viewBinding} and its
 * inflater under the name {@code getInflater}. The register screen has no fields to inject, so no
 * injector is called on attach.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Kept for the fragment's life once made; onAttach checks that it still belongs to the
     * activity being attached.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile, so a thread that sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /** The same binding as {@code binding}, set once the view is created. */
    public VB viewBinding;

    /**
     * Takes the inflater, the parent and a Boolean, and returns the new binding;
     * BaseBindingFragment reaches it through getBindingInflater.
     */
    public abstract Function3<LayoutInflater, ViewGroup, Boolean, VB> getInflater();

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater() {
        return getInflater();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The screen reads viewBinding in its own onViewCreated, so it is set before that runs.
        viewBinding = binding;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the inflater's context means views inflated by this fragment see the Hilt
        // wrapper, not the plain context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Only one component manager is built, even across threads.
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
    public final Context getContext() {
        // Before attach there is no base context; null is returned instead of wrapping null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        // Once made, the wrapper is returned even after the base context is gone, e.g. after
        // detach.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to another activity would keep a wrapper for the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // When getContext has already made the wrapper, that one is kept.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass's default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
