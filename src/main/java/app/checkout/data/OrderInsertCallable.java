package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Order;

import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;

public final class OrderInsertCallable implements Callable {
    public final OrderDaoImpl database;
    public final Order order;

    public OrderInsertCallable(OrderDaoImpl database, Order order) {
        this.database = database;
        this.order = order;
    }

    @Override
    public final Object call() {
        this.database.__db.beginTransaction();
        try {
            EntityInsertionAdapter adapter = this.database.__insertionAdapterOfOrder;
            Order order = this.order;
            // take a pooled statement, bind the order, run the insert, then hand the statement back
            long executeInsert = adapter.insertAndReturnId(order);
            this.database.__db.setTransactionSuccessful();
            // The insert gives the rowid of the inserted order, which is what this callable returns.
            return Long.valueOf(executeInsert);
        } finally {
            this.database.__db.endTransaction();
        }
    }
}
