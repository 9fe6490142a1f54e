package expense;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0;

import app.ui.base.BaseBottomSheetDialogFragment;
import com.cyvelin.cashier.gen.ui.expenses.add.AddExpenseSheet;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f;

/**
 * Base for Hilt-injected bottom sheets. It wraps the context so that views and injection see this
 * fragment's component.
 */
public abstract class HiltSheetFragment<V extends v1.a_2> extends BaseBottomSheetDialogFragment<V> implements da.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile f componentManager;
    public boolean injected;
    /**
     * Guards the lazy creation of componentManager in e().
     */
    public final Object lock = new Object();

    @Override
    public final void z(Context context) {
        super.z(context);
        if (this.contextWrapper == null) {
            Context baseContext = super.j();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
        }
        if (!this.injected) {
            this.injected = true;
            SheetEntryPoint entryPoint = (SheetEntryPoint) e();
            // Only AddExpenseSheet subclasses pass this cast. Any other subclass throws
            // ClassCastException here.
            AddExpenseSheet sheet = (AddExpenseSheet) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // Every inflater is wrapped so that inflated views get the fragment's context wrapper.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking. componentManager is volatile, so an instance built under the
        // lock is visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final void y(Activity activity) {
        this.T = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails when the fragment is reattached to a different activity than the existing wrapper
        // was built on.
        n5.b_2.f(wrapper == null || f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            Context baseContext = super.j();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
        }
        if (!this.injected) {
            this.injected = true;
            SheetEntryPoint entryPoint = (SheetEntryPoint) e();
            AddExpenseSheet sheet = (AddExpenseSheet) this;
            entryPoint.inject();
        }
    }

    @Override
    public final Context j() {
        // Returns null only before attach, when there is neither a base context nor a wrapper.
        if (super.j() == null && this.contextWrapper == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            Context baseContext = super.j();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
        }
        return this.contextWrapper;
    }

    @Override
    public final x0.b_2 l() {
        return ba.a_2.b(this, super.l());
    }
}
