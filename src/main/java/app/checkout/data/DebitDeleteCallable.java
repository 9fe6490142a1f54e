/*
 * Runs one transaction on the OrderDaoImpl database. In it, the held Debit is inserted through the
 * DAO's debit insertion adapter, and Unit.INSTANCE is returned.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Debit;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DebitDeleteCallable implements Callable {
    public final OrderDaoImpl database;
    public final Debit debit;

    public DebitDeleteCallable(OrderDaoImpl database, Debit debit) {
        this.database = database;
        this.debit = debit;
    }

    @Override
    public final Object call() {
        this.database.__db.beginTransaction();
        try {
            this.database.__insertionAdapterOfDebit.insert(this.debit);
            // The transaction is marked successful only after the insert returns; if the insert
            // throws, endTransaction in finally ends it without a commit.
            this.database.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.__db.endTransaction();
        }
    }
}
