/*
 * Describes one navigation from the customers screen to the add-user screen, carrying an optional
 * user, a shouldBack flag and a name. The navigation component reads getActionId for the target
 * and getArguments for the Bundle, which AddUserState.fromBundle unpacks under the same keys.
 */
package app.customers.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.User;

import java.io.Serializable;
import java.util.Objects;

public final class ActionCustomersFragmentToAddUserFragment implements NavDirections {
    public final User user;
    public final boolean shouldBack;
    public final String name;

    /**
     * The no-argument form means no user, shouldBack false and no name, the same defaults
     * fromBundle applies to missing keys.
     */
    public ActionCustomersFragmentToAddUserFragment() {
        this(null, false, null);
    }

    public ActionCustomersFragmentToAddUserFragment(User user, boolean shouldBack, String name) {
        this.user = user;
        this.shouldBack = shouldBack;
        this.name = name;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionCustomersFragmentToAddUserFragment(user=").append(user)
                .append(", shouldBack=").append(shouldBack).append(", name=").append(name).append(')').toString();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stores user through whichever interface User implements; if it implements neither, the
        // user key is left out and the receiver reads null.
        if (Parcelable.class.isAssignableFrom(User.class)) {
            bundle.putParcelable("user", user);
        } else if (Serializable.class.isAssignableFrom(User.class)) {
            bundle.putSerializable("user", (Serializable) (Object) user);
        }
        bundle.putBoolean("should_back", shouldBack);
        // A null name is still stored under its key, and getString returns null for it either way.
        bundle.putString("name", name);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_customersFragment_to_addUserFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionCustomersFragmentToAddUserFragment)) {
            return false;
        }
        ActionCustomersFragmentToAddUserFragment other = (ActionCustomersFragmentToAddUserFragment) o;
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
        // Example: null user, shouldBack true and null name give (0*31+1)*31+0 = 31; equal objects
        // hash equally because equals checks the same three fields.
        int result = (user == null ? 0 : user.hashCode()) * 31;
        result = (result + (shouldBack ? 1 : 0)) * 31;
        return result + (name != null ? name.hashCode() : 0);
    }
}
