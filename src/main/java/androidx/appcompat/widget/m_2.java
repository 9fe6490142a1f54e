/*
 * Holds the two data access objects that the stats screen reads. The constructor takes the item
 * table first and the order table second, the reverse of the order of the fields q and r.
 */
package androidx.appcompat.widget;

import app.checkout.data.OrderDao;
import app.checkout.data.OrderItemDao;

/**
 * The repository of the stats screen: the order-item and order tables that its counts and sums
 * are read from.
 */
public final class m_2 {

    public final OrderDao q;

    public final OrderItemDao r;

    public m_2(OrderItemDao orderItemDao, OrderDao orderDao) {
        this.q = orderDao;
        this.r = orderItemDao;
    }
}
