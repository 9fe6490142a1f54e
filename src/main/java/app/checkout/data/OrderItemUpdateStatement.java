/*
 * Pooled Room statement that sets the count of one order item by id, only while that item has no
 * orderId; updateOrderItemQuantity binds count first and id second.
 */
package app.checkout.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class OrderItemUpdateStatement extends SharedSQLiteStatement {
    public OrderItemUpdateStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE order_items SET count =? WHERE id = ? and orderId is Null";
    }
}
