package app.stats;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0;

import app.ui.base.BaseBindingFragment;

import com.cyvelin.cashier.gen.ui.stats.StatsFragment;

import da.b_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f;

/**
 * Attaches the Hilt component to the fragment: wraps its context and inflater, and injects once on
 * the first attach.
 */
public abstract class StatsFragmentBase<VB extends v1.a_2> extends BaseBindingFragment<VB> implements b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        // Wrapping the inflater's context lets views built from this fragment reach its Hilt
        // components.
        LayoutInflater result = super.H(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(result, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final Context j() {
        // Returns null until the fragment has a host context, rather than wrapping a null parent.
        if (super.j() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            Context parentContext = super.j();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(parentContext, this);
        }
        return this.contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        this.T = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper built for one activity must not be reused with another, so retaining this
        // fragment across a new activity fails this check.
        n5.b_2.f(wrapper == null || f.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            Context parentContext = super.j();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(parentContext, this);
        }
        // Both attach paths may run; the injected flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector)this.e();
            StatsFragment fragment = (StatsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        if (this.contextWrapper == null) {
            Context parentContext = super.j();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(parentContext, this);
        }
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector)this.e();
            StatsFragment fragment = (StatsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final x0.b_2 l() {
        return ba.a_2.b(this, super.l());
    }
}
