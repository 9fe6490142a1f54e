/*
 * Attaches an order item to an order. The first placeholder is the order id and the second the
 * item id, and only items whose orderId is null change.
 */
package app.checkout.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateOrderItemOrderStatement extends SharedSQLiteStatement {
    public UpdateOrderItemOrderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE order_items SET orderId =? WHERE id = ? and orderId is null";
    }
}
