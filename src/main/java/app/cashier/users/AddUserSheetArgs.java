/*
 * Carries the add-user sheet's optional User argument and rebuilds it from a navigation Bundle.
 * fromBundle gives a null user when the "user" key is absent, so that case equals the no-argument
 * constructor. equals and hashCode depend only on user, and a null user hashes to 0.
 */
package app.cashier.users;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import androidx.navigation.v_2;

import com.cyvelin.cashier.gen.model.local.models.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AddUserSheetArgs implements NavArgs {
	public final User user;

	public AddUserSheetArgs() {
		this(null);
	}

	public AddUserSheetArgs(final User user) {
		this.user = user;
	}

	public static final AddUserSheetArgs fromBundle(final Bundle bundle) {
		Intrinsics.checkNotNullParameter(bundle, "bundle");
		// Sets the class loader first so the stored User can be unpacked with this app's classes
		// when it is read.
		bundle.setClassLoader(AddUserSheetArgs.class.getClassLoader());
		User user;
		if(bundle.containsKey("user")) {
			// Runs only when the key is present: a User type that is neither Parcelable nor
			// Serializable throws UnsupportedOperationException before the cast.
			if(!Parcelable.class.isAssignableFrom(User.class) && !Serializable.class.isAssignableFrom(User.class)) {
				throw new UnsupportedOperationException(v_2.a(User.class, new StringBuilder(),
						" must implement Parcelable or Serializable or must be an Enum."));
			}
			user = (User) bundle.get("user");
		} else {
			user = null;
		}
		return new AddUserSheetArgs(user);
	}

	@Override public final boolean equals(final Object o) {
		if(this == o)
			return true;
		if(!(o instanceof AddUserSheetArgs))
			return false;

		final AddUserSheetArgs other = (AddUserSheetArgs)o;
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
		return android.support.v4.media.a_2.f("AddUserSheetArgs(user=").append(user).append(')').toString();
	}
}
