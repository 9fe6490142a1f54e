package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import ka.d_2;
import qa.l_2;

/**
 * Wraps one updateOrderTotalPrice call for one order item so it can be passed around and run
 * later.
 */
public final class UpdateOrderTotalPriceAction implements l_2 {
    public final OrderItem orderItem;
    public final AppDatabaseImpl dao;

    public UpdateOrderTotalPriceAction(AppDatabaseImpl dao, OrderItem orderItem) {
        this.dao = dao;
        this.orderItem = orderItem;
    }

    @Override
    public final Object r(Object obj) {
        AppDatabaseImpl dao = this.dao;
        OrderItem orderItem = this.orderItem;
        // The argument is the continuation that the suspending call resumes.
        d_2 manager = (d_2) obj;
        return OrderDao.DefaultImpls.updateOrderTotalPrice(dao, orderItem, manager);
    }
}
