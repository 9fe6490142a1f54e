package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Order;

import h1.h_2;
import h1.x_2;
import n1.e_2;

/**
 * Deletes an order row, matched only by its id.
 */
public final class DeleteOrderStatement extends h_2 {
    public DeleteOrderStatement(x_2 roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public final String b() {
        return "DELETE FROM `orders` WHERE `id` = ?";
    }

    @Override
    public final void d(e_2 statement, Object value) {
        statement.S(1, ((Order) value).getId());
    }
}
