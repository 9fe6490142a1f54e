/*
 * Rewrites an order's prices. The placeholders run purchasingPrice, then totalPrice, then the
 * order id, so callers must bind values in that order.
 */
package app.checkout.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateOrderPricesStatement extends SharedSQLiteStatement {
    public UpdateOrderPricesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE orders SET purchasingPrice = ?,totalPrice = ? WHERE id = ?";
    }
}
