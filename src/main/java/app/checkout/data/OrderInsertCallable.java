package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Order;

import java.util.concurrent.Callable;

import h1.h_2;
import n1.e_2;

public final class OrderInsertCallable implements Callable {
    public final AppDatabaseImpl database;
    public final Order order;

    public OrderInsertCallable(AppDatabaseImpl database, Order order) {
        this.database = database;
        this.order = order;
    }

    @Override
    public final Object call() {
        this.database.database.c();
        try {
            h_2 adapter = this.database.insertOrderStatement;
            Order order = this.order;
            // take a pooled statement, bind the order, run the insert, then hand the statement back
            e_2 stmt = adapter.a();
            long executeInsert;
            try {
                adapter.d(stmt, order);
                executeInsert = stmt.k0();
            } finally {
                adapter.c(stmt);
            }
            this.database.database.p();
            // k0() gives the rowid of the inserted order, which is what this callable returns.
            return Long.valueOf(executeInsert);
        } finally {
            this.database.database.l();
        }
    }
}
