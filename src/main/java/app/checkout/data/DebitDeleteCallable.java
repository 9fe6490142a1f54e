package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Debit;

import java.util.concurrent.Callable;

import ga.k_2;

/**
 * Despite the name, this callable runs the debit insert adapter inside one transaction.
 */
public final class DebitDeleteCallable implements Callable {
    public final AppDatabaseImpl database;
    public final Debit debit;

    public DebitDeleteCallable(AppDatabaseImpl database, Debit debit) {
        this.database = database;
        this.debit = debit;
    }

    @Override
    public final Object call() {
        this.database.database.c();
        try {
            this.database.insertDebitStatement.f(this.debit);
            this.database.database.p();
            return k_2.a;
        } finally {
            this.database.database.l();
        }
    }
}
