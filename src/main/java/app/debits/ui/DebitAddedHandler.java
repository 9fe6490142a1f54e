package app.debits.ui;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import bindings.LayoutBinding;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.ui.debits.DebitsFragment;

import com.cyvelin.cashier.gen.databinding.FragmentDebitsBinding;
import functions.UnaryFunction;
import support.LambdaBase;
import ui.ToastUtils;
import values.NoValue;

/**
 * Shows the debit-added message on the debits screen root; the argument is ignored.
 */
public final class DebitAddedHandler extends LambdaBase implements UnaryFunction {
    public final DebitsFragment fragment;

    public DebitAddedHandler(DebitsFragment debitsFragment) {
        super(1);
        this.fragment = debitsFragment;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        LayoutBinding binding = this.fragment.binding;
        // The cast assumes that the fragment binding is the debits layout.
        CoordinatorLayout coordinatorLayout = ((FragmentDebitsBinding) binding).root;
        String string = this.fragment.getString(R.string.debit_added);
        ToastUtils.showMessage(coordinatorLayout, string);
        return NoValue.INSTANCE;
    }
}
