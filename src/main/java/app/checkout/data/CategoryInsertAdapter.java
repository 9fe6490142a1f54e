/*
 * Gives Room the insert statement for categories and binds a Category's five fields to its
 * placeholders in column order: name, color, image, id, canDelete.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Category;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryInsertAdapter extends EntityInsertionAdapter {
    public CategoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        Integer num;
        Category category = (Category) obj;
        // Each nullable field is bound as SQL NULL when absent, rather than handing null to
        // bindString or unboxing it.
        if (category.getName() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, category.getName());
        }
        if (category.getColor() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, category.getColor().intValue());
        }
        if (category.getImage() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, category.getImage());
        }
        // id is bound as a plain long, and the SQL wraps it in nullif, so an id of 0 is inserted
        // as NULL rather than as key 0.
        supportSQLiteStatement.bindLong(4, category.getId());
        if (category.getCanDelete() == null) {
            num = null;
        } else {
            // The Boolean is stored as an integer: true gives 1, false gives 0, and null gives
            // NULL.
            num = Integer.valueOf(category.getCanDelete().booleanValue() ? 1 : 0);
        }
        if (num == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, num.intValue());
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row with a conflicting key is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `categories` (`name`,`color`,`image`,`id`,`canDelete`) VALUES (?,?,?,nullif(?, 0),?)";
    }
}
