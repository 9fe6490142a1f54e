/*
 * A NavDirections that NavController.navigate reads. getActionId picks the graph action, and
 * getArguments packs the three fields under the keys the destination expects.
 */
package cart;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.User;

/**
 * Project class (generated navigation directions, missing from the first commit, written from its
 * caller verify.ClickHandler): the customer sheet's action to the add-user screen, carrying the
 * arguments user, should_back and name that AddUserState reads.
 */
public final class CustomerSheetAction implements NavDirections {
    public final User user;
    public final boolean shouldBack;
    public final String name;

    public CustomerSheetAction(final User user, final boolean shouldBack, final String name) {
        this.user = user;
        this.shouldBack = shouldBack;
        this.name = name;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call from the final fields, so repeated calls give equal
        // arguments.
        final Bundle bundle = new Bundle();
        // User is Parcelable, as the graph's argument type requires.
        bundle.putParcelable("user", user);
        bundle.putBoolean("should_back", shouldBack);
        bundle.putString("name", name);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The id of the graph action, which fixes both the screen it leaves from and the screen it
        // opens.
        return R.id.action_customerSheet_to_addUserFragment;
    }
}
