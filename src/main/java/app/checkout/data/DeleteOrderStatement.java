/*
 * Deletes one row from orders whose id matches the Order given. The lone placeholder is filled in
 * bind, so any other value passed in fails the cast with a ClassCastException.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Order;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteOrderStatement extends EntityDeletionOrUpdateAdapter {
    public DeleteOrderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `orders` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((Order) value).getId());
    }
}
