/*
 * Carries one Order as navigation directions; the action id is fixed, and the arguments are built
 * afresh on each request.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.Order;

/**
 * Project class written from its caller, the orders list: the directions from the orders list to
 * the details of one order, which the details screen reads back as its "order" argument.
 */
public final class OrderDetailNav implements NavDirections {

    public final Order order;

    public OrderDetailNav(Order order) {
        this.order = order;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ordersFragment_to_orderDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Makes a new Bundle on each call; putParcelable requires Order to be Parcelable, and a
        // null order is stored as null.
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", order);
        return bundle;
    }
}
