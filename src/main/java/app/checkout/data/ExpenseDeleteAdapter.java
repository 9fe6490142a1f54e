package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Expense;

import h1.h_2;
import h1.x_2;
import n1.e_2;

/**
 * Deletes one expense row matched by id; a missing id deletes nothing.
 */
public final class ExpenseDeleteAdapter extends h_2 {

    public ExpenseDeleteAdapter(x_2 db) {
        super(db, 0);
    }

    @Override
    public final String b() {
        return "DELETE FROM `expenses` WHERE `id` = ?";
    }

    @Override
    public final void d(e_2 statement, Object expense) {
        statement.S(1, ((Expense) expense).getId());
    }
}
