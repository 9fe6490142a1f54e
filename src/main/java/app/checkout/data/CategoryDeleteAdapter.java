/*
 * Gives Room the delete statement for a Category and binds its id as the only parameter; handle on
 * the base adapter binds and runs it.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Category;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public CategoryDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Parameter 1 is the WHERE id value.
        supportSQLiteStatement.bindLong(1, ((Category) obj).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `categories` WHERE `id` = ?";
    }
}
