package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import java.util.concurrent.Callable;

import ga.k_2;

/**
 * Deletes a single order item in its own transaction. Without the p() call before l(), the delete
 * would be rolled back.
 */
public final class DeleteOrderItemCallable implements Callable<k_2> {
    public final OrderDaoImpl dao;
    public final OrderItem orderItem;

    @Override
    public final k_2 call() {
        dao.__db.c();
        try {
            dao.__deleteOrderItemStatement.e(orderItem);
            dao.__db.p();
            return k_2.a;
        } finally {
            dao.__db.l();
        }
    }

    public DeleteOrderItemCallable(OrderDaoImpl dao, OrderItem orderItem) {
        this.dao = dao;
        this.orderItem = orderItem;
    }
}
