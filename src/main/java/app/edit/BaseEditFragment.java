package app.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0;

import app.ui.base.BaseBindingFragment;
import com.cyvelin.cashier.gen.ui.edit.EditFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Same Hilt setup as BaseHiltFragment, except that the component is cast to EditFragmentInjector
 * for EditFragment.
 */
public abstract class BaseEditFragment<VB extends v1.a_2> extends BaseBindingFragment<VB> implements da.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // Inflated views get the fragment's wrapped context, so injection reaches them.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // The volatile field and the lock make sure only one component manager is ever created.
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
        // Null before attach; afterwards always the single cached wrapper.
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
        // Fails when an attach arrives from a different activity than the one already wrapped.
        n5.b_2.f(currentWrapper == null || dagger.hilt.android.internal.managers.f.b(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
        }
        // The shared flag stops the two attach callbacks from injecting twice.
        if (!this.injected) {
            this.injected = true;
            EditFragmentInjector injector = (EditFragmentInjector) e();
            EditFragment fragment = (EditFragment) this;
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
            EditFragmentInjector injector = (EditFragmentInjector) e();
            EditFragment fragment = (EditFragment) this;
            injector.inject();
        }
    }

    @Override
    public final x0.b_2 l() {
        // Wraps the default factory so Hilt view models can be created.
        return ba.a_2.b(this, super.l());
    }
}
