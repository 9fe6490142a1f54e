/*
 * Callback that shows the user-updated message on the users screen, and it ignores the Boolean it
 * receives. The Object overload unboxes that argument, so a null or non-Boolean value throws. The
 * typed overload finds the root of the fragment's binding and passes the message string to
 * ToastUtils.
 */
package app.cashier.users;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyvelin.cashier.gen.ui.users.UsersFragment;

import app.ui.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cyvelin.cashier.gen.databinding.FragmentUsersBinding;

public final class UserUpdatedMessageAction extends Lambda implements Function1 {
	public final UsersFragment fragment;

	public UserUpdatedMessageAction(final UsersFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(final Object o) {
		this.invoke(((Boolean) o).booleanValue());
		return Unit.INSTANCE;
	}

	public final void invoke(final boolean it) {
		final FragmentUsersBinding usersBinding = (FragmentUsersBinding) fragment.binding;
		// Fails when the fragment's binding is null, so the callback must only run while the
		// binding is set.
		Intrinsics.checkNotNull(usersBinding);
		final CoordinatorLayout root = usersBinding.root;
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		final String userUpdated = fragment.getString(com.cyvelin.cashier.gen.R.string.user_updated);
		Intrinsics.checkNotNullExpressionValue(userUpdated, "getString(R.string.user_updated)");
		ToastUtils.show(root, userUpdated);
	}
}
