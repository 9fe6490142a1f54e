/*
 * A forwarding layer over the order and order-item DAOs. Each suspend method passes its arguments
 * unchanged to one DAO call, so the DAOs decide the threading, transactions and results. The
 * repository adds no state of its own.
 */
package app.repo.coroutine

import app.checkout.data.OrderDao
import app.checkout.data.OrderItemDao
import app.checkout.data.ProductDao
import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions
import com.cyvelin.cashier.gen.model.local.models.OrderItem

/**
 * The open cart (order items with no order yet) and its checkout.
 */
class CheckoutRepository(@JvmField val orderDao: OrderDao, @JvmField val orderItemDao: OrderItemDao, @JvmField val productDao: ProductDao) {
    suspend fun getOrderItem(productId: Int) = orderItemDao.getOrderItem(productId)

    suspend fun deleteOrderItem(item: OrderItem) = orderItemDao.deleteOrderItem(item)

    /**
     * Takes a product id, as getOrderItem does, so the cart line is found by the product it holds
     * rather than by its own id.
     */
    suspend fun incrementOrderItem(productId: Int) = orderItemDao.incrementOrderItem(productId)

    /** Turns the cart's items into an order, with its debit when the customer pays later. */
    suspend fun checkout(items: List<OrderItem>, options: CheckoutOptions?) = orderDao.checkout(items, options)
}
