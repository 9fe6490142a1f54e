/*
 * Runs the shared order-assignment UPDATE for one item inside a write transaction and returns
 * Unit. It is handed to w0_2.H in the same way as the other DAO callables.
 */
package app.checkout.data;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SetOrderItemOrderCallable implements Callable<Unit> {
    public final OrderDaoImpl dao;
    public final int orderId;
    public final int itemId;

    @Override
    public final Unit call() {
        final SupportSQLiteStatement _stmt = dao.__updateOrderItemOrderStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orderId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, itemId);
        // Both ids are bound before the transaction opens. If the item already has an orderId,
        // zero rows change and the call still succeeds.
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.__updateOrderItemOrderStatement.release(_stmt);
        }
    }

    public SetOrderItemOrderCallable(OrderDaoImpl dao, int orderId, int itemId) {
        this.dao = dao;
        this.orderId = orderId;
        this.itemId = itemId;
    }
}
