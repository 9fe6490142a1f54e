/*
 * Holds the arguments the add-user screen receives: an optional user, a shouldBack flag and a
 * name, each with a default when absent. fromBundle rebuilds them from the keys that the
 * customers-to-add-user action writes, and equals and hashCode compare all three fields.
 */
package app.customers.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyvelin.cashier.gen.model.local.models.User;

import java.io.Serializable;
import java.util.Objects;

public final class AddUserState implements NavArgs {
    public final User user;
    public final boolean shouldBack;
    public final String name;

    public AddUserState() {
        this(null, false, null);
    }

    public AddUserState(User user, boolean shouldBack, String name) {
        this.user = user;
        this.shouldBack = shouldBack;
        this.name = name;
    }

    public static final AddUserState fromBundle(Bundle bundle) {
        // The bundle needs this class loader to unmarshal a Parcelable User from this app.
        bundle.setClassLoader(AddUserState.class.getClassLoader());
        User user;
        if (bundle.containsKey("user")) {
            // A User can be read only if it implements Parcelable or Serializable; otherwise the
            // mere presence of the key throws, while an absent key just gives null.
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
            user = null;
        }
        boolean shouldBack;
        if (bundle.containsKey("should_back")) {
            shouldBack = bundle.getBoolean("should_back");
        } else {
            // A missing should_back defaults to false, and getString below gives null for a
            // missing name.
            shouldBack = false;
        }
        String name = bundle.getString("name");
        return new AddUserState(user, shouldBack, name);
    }

    @Override
    public final String toString() {
        // Printed under the label AddUserFragmentArgs, not under this class's name.
        return new StringBuilder("AddUserFragmentArgs(user=").append(user).append(", shouldBack=")
                .append(shouldBack).append(", name=").append(name).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddUserState)) {
            return false;
        }
        AddUserState other = (AddUserState) o;
        if (!Objects.equals(user, other.user)) {
            return false;
        }
        if (shouldBack != other.shouldBack) {
            return false;
        }
        return Objects.equals(name, other.name);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based scheme as the navigation action; for example, a user hashing to
        // 1, false and a null name give (31+0)*31+0 = 961.
        int result = (user == null ? 0 : user.hashCode()) * 31;
        result = (result + (shouldBack ? 1 : 0)) * 31;
        return result + (name != null ? name.hashCode() : 0);
    }
}
