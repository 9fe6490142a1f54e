/*
 * Wraps the order and order-item DAOs. delete reads the order's items once from the items flow,
 * removes them one by one, then removes the order row.
 */
package app.repo.coroutine

import app.checkout.data.OrderDao
import app.checkout.data.OrderItemDao
import com.cyvelin.cashier.gen.model.local.models.Order
import com.cyvelin.cashier.gen.model.local.models.OrderItem
import kotlinx.coroutines.flow.first

/**
 * The finished orders with their items, and a customer's orders.
 */
class OrderRepository(val itemDao: OrderItemDao, val dao: OrderDao) {
    /** Deletes the order with its items, so the reports no longer count them. */
    suspend fun delete(order: Order) {
        @Suppress("UNCHECKED_CAST")
        (itemDao.observeOrderItem(order.id).first() as List<OrderItem>).forEach { itemDao.deleteOrderItem(it) }
        // The order row is removed only after every item from that read has been deleted.
        dao.deleteOrder(order)
    }
}
