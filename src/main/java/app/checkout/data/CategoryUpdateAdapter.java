/*
 * Gives Room the update statement for categories and binds a Category to it. The first five
 * parameters set name, color, image, id and canDelete, and the sixth picks the row by id.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Category;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public CategoryUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        Integer num;
        Category category = (Category) obj;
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
        // Unlike the insert, id is set directly with no nullif, so an id of 0 stays 0.
        supportSQLiteStatement.bindLong(4, category.getId());
        if (category.getCanDelete() == null) {
            num = null;
        } else {
            // true gives 1 and false gives 0; a null canDelete leaves num null and binds SQL NULL.
            num = Integer.valueOf(category.getCanDelete().booleanValue() ? 1 : 0);
        }
        if (num == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, num.intValue());
        }
        // The same id fills the WHERE clause, so a category with id 7 sets id = 7 on the row whose
        // id is 7, and the key does not change.
        supportSQLiteStatement.bindLong(6, category.getId());
    }

    @Override
    public final String createQuery() {
        // OR REPLACE applies when the new values break a uniqueness constraint; SQLite then
        // removes the conflicting row instead of failing.
        return "UPDATE OR REPLACE `categories` SET `name` = ?,`color` = ?,`image` = ?,`id` = ?,`canDelete` = ? WHERE `id` = ?";
    }
}
