package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Wraps one recalculateOrderItem call for one order item so it can be passed around and run
 * later.
 */
public final class UpdateOrderTotalPriceAction implements Function1 {
    public final OrderItem orderItem;
    public final OrderDaoImpl dao;

    public UpdateOrderTotalPriceAction(OrderDaoImpl dao, OrderItem orderItem) {
        this.dao = dao;
        this.orderItem = orderItem;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderDaoImpl dao = this.dao;
        OrderItem orderItem = this.orderItem;
        // The argument is the continuation that the suspending call resumes.
        Continuation manager = (Continuation) obj;
        return OrderDao.DefaultImpls.recalculateOrderItem(dao, orderItem, manager);
    }
}
