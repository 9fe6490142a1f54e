/*
 * Holds the one required argument of the customer-detail screen, a user, and rebuilds it from a
 * Bundle, rejecting a missing or null value instead of defaulting.
 */
package app.customers.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyvelin.cashier.gen.model.local.models.User;

import java.io.Serializable;
import java.util.Objects;

public final class CustomerDetailState implements NavArgs {
    public final User user;

    public CustomerDetailState(User user) {
        this.user = user;
    }

    public static final CustomerDetailState fromBundle(Bundle bundle) {
        // Set so that a Parcelable User can be unmarshalled with this app's classes.
        bundle.setClassLoader(CustomerDetailState.class.getClassLoader());
        User user;
        if (bundle.containsKey("user")) {
            if (Parcelable.class.isAssignableFrom(User.class) ||
                    Serializable.class.isAssignableFrom(User.class)
            ) {
                user = (User) bundle.get("user");
            } else {
                throw new UnsupportedOperationException(
                        User.class.getName() +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                );
            }

        } else {
            // There is no default here: an absent user key throws, unlike in the add-user
            // arguments.
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }

        // A key that is present but holds null is rejected too, so fromBundle never returns a null
        // user.
        if (user == null) {
            throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
        }
        return new CustomerDetailState(user);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CustomerDetailFragmentArgs(user=").append(user).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerDetailState)) {
            return false;
        }
        CustomerDetailState other = (CustomerDetailState) o;
        return Objects.equals(user, other.user);
    }

    @Override
    public final int hashCode() {
        // Calls user.hashCode directly, so user must be non-null; fromBundle guarantees that, but
        // the constructor does not check it.
        return user.hashCode();
    }
}
