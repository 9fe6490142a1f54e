package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes a single order item in its own transaction. Without setTransactionSuccessful before
 * endTransaction, the delete would be rolled back.
 */
public final class DeleteOrderItemCallable implements Callable<Unit> {
    public final OrderDaoImpl dao;
    public final OrderItem orderItem;

    @Override
    public final Unit call() {
        dao.__db.beginTransaction();
        try {
            dao.__deleteOrderItemStatement.handle(orderItem);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }

    public DeleteOrderItemCallable(OrderDaoImpl dao, OrderItem orderItem) {
        this.dao = dao;
        this.orderItem = orderItem;
    }
}
