package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import h1.h_2;
import h1.x_2;
import n1.e_2;

public final class DeleteOrderItemStatement extends h_2 {
    public DeleteOrderItemStatement(x_2 roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public final String b() {
        // Deletes only the order item row itself, matched by id; nothing in this statement removes
        // other rows.
        return "DELETE FROM `order_items` WHERE `id` = ?";
    }

    @Override
    public final void d(e_2 statement, Object value) {
        statement.S(1, ((OrderItem) value).getId());
    }
}
