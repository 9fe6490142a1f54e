package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Category;

import h1.h_2;
import h1.x_2;
import n1.e_2;

/**
 * Binds a Category in column order name, color, image, id, canDelete; nullable fields are bound as
 * SQL NULL.
 */
public final class CategoryInsertAdapter extends h_2 {
    public CategoryInsertAdapter(x_2 database) {
        super(database, 1);
    }

    @Override
    public final void d(e_2 supportSQLiteStatement, Object obj) {
        Integer num;
        Category category = (Category) obj;
        if (category.getName() == null) {
            supportSQLiteStatement.x(1);
        } else {
            supportSQLiteStatement.e0(category.getName(), 1);
        }
        if (category.getColor() == null) {
            supportSQLiteStatement.x(2);
        } else {
            supportSQLiteStatement.S(2, category.getColor().intValue());
        }
        if (category.getImage() == null) {
            supportSQLiteStatement.x(3);
        } else {
            supportSQLiteStatement.e0(category.getImage(), 3);
        }
        // nullif turns an id of 0 into NULL so SQLite assigns a new rowid; an id of 5 replaces the
        // row with id 5.
        supportSQLiteStatement.S(4, category.getId());
        if (category.getCanDelete() == null) {
            num = null;
        } else {
            // canDelete is stored as 1 or 0, and a null Boolean stays NULL.
            num = Integer.valueOf(category.getCanDelete().booleanValue() ? 1 : 0);
        }
        if (num == null) {
            supportSQLiteStatement.x(5);
        } else {
            supportSQLiteStatement.S(5, num.intValue());
        }
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `categories` (`name`,`color`,`image`,`id`,`canDelete`) VALUES (?,?,?,nullif(?, 0),?)";
    }
}
