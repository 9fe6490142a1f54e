/*
 * Pooled Room statement that raises count by one for a product's items that have no orderId.
 * incrementOrderItem binds the product id, executes the statement and releases it back to the
 * pool.
 */
package app.checkout.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class OrderItemIncrementStatement extends SharedSQLiteStatement {
    public OrderItemIncrementStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE order_items SET count = count + 1 WHERE productId = ? and orderId is Null";
    }
}
