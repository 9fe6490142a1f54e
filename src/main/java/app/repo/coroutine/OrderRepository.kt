package app.repo.coroutine

import app.checkout.data.OrderDao
import app.checkout.data.OrderItemDao
import com.cyvelin.cashier.gen.model.local.models.Order

/**
 * The finished orders with their items, and a customer's orders.
 */
class OrderRepository(val itemDao: OrderItemDao, val dao: OrderDao) {
    suspend fun delete(order: Order) = dao.deleteOrder(order)
}
