/*
 * Declares storage operations for orders, order items, debits and products, plus three default
 * methods that combine them into larger steps. Checkout inserts the order first to get its
 * generated id, then reuses that id to write the debit record and to attach each item, so the
 * order row must exist before the other writes. The summary reads four per-user aggregates.
 * Recalculation removes one item and rewrites its order's totals from the stored order.
 */
package app.checkout.data

import app.model.CheckoutResponse
import app.model.UserDetailResponse
import com.cyvelin.cashier.gen.model.local.enums.DebitStatus
import com.cyvelin.cashier.gen.model.local.enums.OrderType
import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions
import com.cyvelin.cashier.gen.model.local.models.Debit
import com.cyvelin.cashier.gen.model.local.models.Order
import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.model.local.models.Product

interface OrderDao {
    fun getOrderDetails(userId: Int): OrderRowReader

    fun decreaseProductStock(quantity: Int, productId: Int)

    suspend fun insertOrder(order: Order): Long

    suspend fun insertDebit(debit: Debit)

    suspend fun deleteOrder(order: Order)

    suspend fun getOrdersThisMonth(userId: Int): Int?

    suspend fun getTotalDebits(userId: Int): Int?

    suspend fun deleteOrderItem(orderItem: OrderItem)

    fun updateOrderTotals(total: Int, purchasing: Int?, orderId: Int)

    fun getOrder(orderId: Int): Order

    fun getProduct(productId: Int): Product

    /**
     * Saves the order, records a debit for debit orders, attaches the items and
     * updates stock; reports whether any notified product ran low.
     */
    open suspend fun checkoutOrder(items: List<OrderItem>, options: CheckoutOptions?): CheckoutResponse {
        // An item without a purchasing price makes the whole purchasing total 0
        var totalPurchasingPrice = 0
        // Sums count times purchasing price; e.g. items 2×300 then 1×null give 600, then reset to
        // 0.
        for (orderItem in items) {
            val purchasingPrice = orderItem.purchasingPrice
            if (purchasingPrice == null) {
                totalPurchasingPrice = 0
                break
            }

            totalPurchasingPrice += orderItem.count * purchasingPrice
        }

        // The sale total ignores the discount, which is stored separately on the order; e.g. 2×500
        // plus 1×200 gives 1200.
        val totalItemsPrice = items.fold(0) { acc, item -> acc + (item.count * item.price) }
        val orderId = insertOrder(
            order = Order(
                totalPrice = totalItemsPrice,
                purchasingPrice = totalPurchasingPrice,
                discount = (options?.discount ?: 0),
                userId = options?.user?.id,
                type = options?.orderType?.type
            )
        )

        if (options != null) {
            // A debit is written only when options are present and the type is DEBIT; its amount
            // is the item total minus the discount, e.g. 1200 − 100 = 1100, and a missing user
            // becomes id 0.
            if (options.orderType == OrderType.DEBIT) {
                val amount = items.fold(0) { acc, item -> acc + (item.count * item.price) }
                insertDebit(
                    Debit(
                        userId = (options.user?.id ?: 0),
                        amount = amount - options.discount,
                        details = "طلبية رقم #$orderId",
                        status = DebitStatus.DEBIT.value
                    )
                )
            }
        }

        var anyLowQuantity = false
        items.forEach { item ->
            adjustOrderItem(orderId.toInt(), item.id)
            // Null flags count as false, so stock is reduced and checked only when explicitly
            // enabled.
            if (item.decreaseQuantity == true) {
                decreaseProductStock(item.count, item.productId)
                if (item.notifyLow == true) {
                    // The product is read after the decrement, so the check sees the reduced
                    // stock; one low product is enough to set the flag.
                    if (getProduct(item.productId).isLowQuantity()) {
                        anyLowQuantity = true
                    }
                }
            }
        }

        return CheckoutResponse(
            orderId.toInt(),
            items,
            anyLowQuantity,
            options,
            null,
            0
        )
    }

    /** Runs checkoutOrder as one database transaction. */
    suspend fun checkout(items: List<OrderItem>, options: CheckoutOptions?): CheckoutResponse

    suspend fun adjustOrderItem(orderId: Int, orderItemId: Int)

    fun getAll(): OrderRowMapper

    suspend fun countProducts(): Int?

    suspend fun countOrders(): Int?

    suspend fun countDebitsSince(since: Long): Int?

    suspend fun countDebits(date: Long): Int?

    suspend fun countOrdersSince(since: Long): Int?

    suspend fun countPendingOrders(): Int?

    open suspend fun getOrderSummary(userId: Int): UserDetailResponse {
        // Each missing aggregate is treated as 0, so a user with no orders gets an all-zero
        // summary.
        val ordersThisMonth = getOrdersThisMonth(userId) ?: 0
        val totalSales = getTotalSales(userId) ?: 0
        val totalPurchases = getTotalPurchases(userId) ?: 0
        val totalDebits = getTotalDebits(userId) ?: 0

        return UserDetailResponse(
            totalSales,
            ordersThisMonth,
            totalPurchases,
            totalDebits
        )
    }

    /** Runs getOrderSummary as one database transaction. */
    suspend fun fetchOrderSummary(userId: Int): UserDetailResponse

    suspend fun getTotalPurchases(userId: Int): Int?

    open suspend fun recalculateOrderItem(orderItem: OrderItem): Order {
        // The item is removed before the totals change; a null order id falls back to 0 here and
        // in the reads below.
        deleteOrderItem(orderItem)
        val updatingOrder = getOrder(orderItem.orderId ?: 0)
        // e.g. an order total of 1200 minus an item of 2×500 leaves 200.
        val newTotal = updatingOrder.totalPrice - (orderItem.count * orderItem.price)
        // Stays null when the order has no purchasing price; a null item purchasing price counts
        // as 0 here, but null is then stored instead.
        val newPurchasingPrice =
            updatingOrder.purchasingPrice?.minus((orderItem.count * (orderItem.purchasingPrice ?: 0)))
        updateOrderTotals(
            newTotal,
            if (orderItem.purchasingPrice == null) null else newPurchasingPrice,
            orderItem.orderId ?: 0
        )
        // The order is re-read so the result reflects the updated totals.
        val retrievedOrder = getOrder(orderItem.orderId ?: 0)
        return retrievedOrder
    }

    /** Runs recalculateOrderItem as one database transaction. */
    suspend fun updateOrderItem(item: OrderItem): Order

    suspend fun getTotalSales(userId: Int): Int?
}
