package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Category;

import h1.h_2;
import h1.x_2;
import n1.e_2;

/**
 * Matches by id alone, so the other fields of the given Category are ignored.
 */
public final class CategoryDeleteAdapter extends h_2 {
    public CategoryDeleteAdapter(x_2 database) {
        super(database, 0);
    }

    @Override
    public final void d(e_2 supportSQLiteStatement, Object obj) {
        supportSQLiteStatement.S(1, ((Category) obj).getId());
    }

    @Override
    public final String b() {
        return "DELETE FROM `categories` WHERE `id` = ?";
    }
}
