package app.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for the category edit fragment. It wraps the context and inflater in a fragment
 * context wrapper and injects once on first attach.
 */
public abstract class BaseHiltFragment<VB extends v1.a_2> extends BaseBindingFragment<VB> implements da.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // Views inflated with this inflater get the fragment's context wrapper, so they can be
        // injected too.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking. The field is volatile, so the component manager is created only
        // once even if threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final Context j() {
        // Returns null only before the fragment is attached. After that it always returns the same
        // wrapper.
        if (super.j() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        this.T = true;
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // Attaching again to a different activity fails this check; the fragment must not be
        // reused across hosts.
        n5.b_2.f(currentWrapper == null || dagger.hilt.android.internal.managers.f.b(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
        }
        // Both attach paths share this flag, so injection runs once even when both are called.
        if (!this.injected) {
            this.injected = true;
            CategoryFragmentInjector injector = (CategoryFragmentInjector) e();
            EditCategoryFragment fragment = (EditCategoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
        }
        if (!this.injected) {
            this.injected = true;
            CategoryFragmentInjector injector = (CategoryFragmentInjector) e();
            EditCategoryFragment fragment = (EditCategoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final x0.b_2 l() {
        // Wraps the default factory so Hilt view models can be created.
        return ba.a_2.b(this, super.l());
    }
}
