/*
 * Deletes one row from order_items, picked by the id of the OrderItem passed to bind. Room's
 * deletion adapter wraps createQuery and bind in its acquire, bind, execute and release cycle.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteOrderItemStatement extends EntityDeletionOrUpdateAdapter {
    public DeleteOrderItemStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `order_items` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((OrderItem) value).getId());
    }
}
