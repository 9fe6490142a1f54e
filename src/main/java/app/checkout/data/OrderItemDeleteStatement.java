/*
 * Room deletion adapter for order_items that matches rows by id alone. deleteOrderItem calls
 * handle with an OrderItem, which binds its id into the single placeholder.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

@SuppressWarnings("unchecked")
public final class OrderItemDeleteStatement extends EntityDeletionOrUpdateAdapter {
    public OrderItemDeleteStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `order_items` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        // The cast expects an OrderItem; any other object throws ClassCastException.
        stmt.bindLong(1, ((OrderItem) value).getId());
    }
}
