/*
 * Reacts to a finished add-user flow by showing the user-added success snackbar on the customers
 * screen; the Boolean it receives is ignored.
 */
package app.customers.coroutines;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.ui.customers.CustomersFragment;

import app.ui.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cyvelin.cashier.gen.databinding.FragmentCustomersBinding;

public final class UserAddedCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CustomersFragment fragment;

    public UserAddedCallback(CustomersFragment fragment) {
        // Arity 1, matching the single Boolean parameter of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean result) {
        ViewBinding binding = fragment.binding;
        // Needs the fragment's binding to be set and to be of the customers layout type; otherwise
        // the cast or getRoot fails.
        CoordinatorLayout root = ((FragmentCustomersBinding) binding).getRoot();
        String message = fragment.getString(R.string.user_added);
        ToastUtils.showSuccessSnackbar(root, message);
        return Unit.INSTANCE;
    }

}
