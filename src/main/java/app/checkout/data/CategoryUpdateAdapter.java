package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Category;

import h1.h_2;
import h1.x_2;
import n1.e_2;

/**
 * Binds the id twice: in slot 4 as the new value and in slot 6 in the WHERE clause, so the row
 * keeps its id.
 */
public final class CategoryUpdateAdapter extends h_2 {
    public CategoryUpdateAdapter(x_2 database) {
        super(database, 0);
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
        supportSQLiteStatement.S(4, category.getId());
        if (category.getCanDelete() == null) {
            num = null;
        } else {
            num = Integer.valueOf(category.getCanDelete().booleanValue() ? 1 : 0);
        }
        if (num == null) {
            supportSQLiteStatement.x(5);
        } else {
            supportSQLiteStatement.S(5, num.intValue());
        }
        supportSQLiteStatement.S(6, category.getId());
    }

    @Override
    public final String b() {
        // OR REPLACE makes a constraint conflict remove the clashing row rather than abort the
        // update.
        return "UPDATE OR REPLACE `categories` SET `name` = ?,`color` = ?,`image` = ?,`id` = ?,`canDelete` = ? WHERE `id` = ?";
    }
}
