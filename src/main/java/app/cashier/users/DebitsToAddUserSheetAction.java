/*
 * Navigation action from the debits screen to the add-user sheet, carrying an optional User.
 * getArguments stores the user under "user", which is the key AddUserSheetArgs.fromBundle reads.
 * getActionId names the navigation action, and equals and hashCode depend only on user.
 */
package app.cashier.users;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DebitsToAddUserSheetAction implements NavDirections {
	public final User user;

	public DebitsToAddUserSheetAction() {
		this(null);
	}

	public DebitsToAddUserSheetAction(final User user) {
		this.user = user;
	}

	@Override
	public final Bundle getArguments() {
		final Bundle bundle = new Bundle();
		// Uses putParcelable when User is Parcelable and putSerializable otherwise. If User were
		// neither, the bundle would stay empty and the sheet would read the user as null.
		if(Parcelable.class.isAssignableFrom(User.class)) {
			bundle.putParcelable("user", this.user);
		} else if (java.io.Serializable.class.isAssignableFrom(User.class)) {
			bundle.putSerializable("user", (Serializable) (Object) this.user);
		}
		return bundle;
	}

	@Override
	public final int getActionId() {
		return R.id.action_debitsFragment_to_addUserSheet;
	}

	@Override public final boolean equals(final Object o) {
		if(this == o)
			return true;
		if(!(o instanceof DebitsToAddUserSheetAction))
			return false;

		final DebitsToAddUserSheetAction other = (DebitsToAddUserSheetAction)o;
		if(!Intrinsics.areEqual(user, other.user)) {
			return false;
		}
		return true;
	}

	@Override public final int hashCode() {
		final User user = this.user;
		return user != null ? user.hashCode() : 0;
	}

	@Override public final String toString() {
		return android.support.v4.media.a_2.f("ActionDebitsFragmentToAddUserSheet(user=").append(user).append(')').toString();
	}
}
