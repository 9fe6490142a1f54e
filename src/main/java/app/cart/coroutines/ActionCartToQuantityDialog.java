/*
 * Navigation direction from the cart to the quantity dialog for one order item, identified by its
 * int id. The id goes into the argument bundle under "item_id". Equality and hashing use only that
 * id, so two directions for the same item compare equal.
 */
package app.cart.coroutines;

import android.os.Bundle;

import com.cyvelin.cashier.gen.R;

import androidx.navigation.NavDirections;
import app.text.ToStringHelper;

public final class ActionCartToQuantityDialog implements NavDirections {

    public final int itemId;

    @Override
    public final String toString() {
        return ToStringHelper.build(android.support.v4.media.a_2.f("ActionCartFragmentToQuantityDialog(itemId="), this.itemId, ')');
    }

    public ActionCartToQuantityDialog(int itemId) {
        this.itemId = itemId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The dialog side must read this same "item_id" key, and nothing else is placed in the
        // bundle.
        bundle.putInt("item_id", this.itemId);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_cartFragment_to_quantityDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCartToQuantityDialog)) {
            return false;
        }
        return this.itemId == ((ActionCartToQuantityDialog) obj).itemId;
    }

    public final int hashCode() {
        return this.itemId;
    }
}
