package app.checkout.data;

import h1.e0_2;
import h1.x_2;

public final class UpdateOrderItemOrderStatement extends e0_2 {
    public UpdateOrderItemOrderStatement(x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // The "orderId is null" guard means an item already attached to an order is left as it is.
        return "UPDATE order_items SET orderId =? WHERE id = ? and orderId is null";
    }
}
