/*
 * Shows the debit-added message on the debits screen's root layout when invoked; the argument is
 * not read and Unit is returned so it fits a Kotlin one-argument callback.
 */
package app.debits.ui;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.ui.debits.DebitsFragment;

import com.cyvelin.cashier.gen.databinding.FragmentDebitsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.ToastUtils;
import kotlin.Unit;

public final class DebitAddedHandler extends Lambda implements Function1 {
    public final DebitsFragment fragment;

    public DebitAddedHandler(DebitsFragment debitsFragment) {
        super(1);
        this.fragment = debitsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The binding must be a FragmentDebitsBinding; the message is anchored to its
        // CoordinatorLayout root.
        ViewBinding binding = this.fragment.binding;
        CoordinatorLayout coordinatorLayout = ((FragmentDebitsBinding) binding).root;
        String string = this.fragment.getString(R.string.debit_added);
        ToastUtils.showMessage(coordinatorLayout, string);
        return Unit.INSTANCE;
    }
}
