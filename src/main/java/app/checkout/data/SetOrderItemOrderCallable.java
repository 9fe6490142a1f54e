package app.checkout.data;

import java.util.concurrent.Callable;

import ga.k_2;
import n1.e_2;

/**
 * Attaches an item to an order. The update changes nothing when the item already has an order or
 * the id matches no item, and it does not report which happened.
 */
public final class SetOrderItemOrderCallable implements Callable<k_2> {
    public final OrderDaoImpl dao;
    public final int orderId;
    public final int itemId;

    @Override
    public final k_2 call() {
        // The acquired statement must be handed back in finally, or later calls could not reuse
        // it.
        final e_2 _stmt = dao.__updateOrderItemOrderStatement.a();
        int _argIndex = 1;
        _stmt.S(_argIndex, orderId);
        _argIndex = 2;
        _stmt.S(_argIndex, itemId);
        dao.__db.c();
        try {
            _stmt.t();
            dao.__db.p();
            return k_2.a;
        } finally {
            dao.__db.l();
            dao.__updateOrderItemOrderStatement.c(_stmt);
        }
    }

    public SetOrderItemOrderCallable(OrderDaoImpl dao, int orderId, int itemId) {
        this.dao = dao;
        this.orderId = orderId;
        this.itemId = itemId;
    }
}
