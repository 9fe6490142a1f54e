/*
 * Room delete statement for the expenses table that removes the row whose id matches the given
 * Expense. Only the id is bound, so the other fields play no part in which row is deleted.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Expense;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExpenseDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public ExpenseDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `expenses` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object expense) {
        statement.bindLong(1, ((Expense) expense).getId());
    }
}
