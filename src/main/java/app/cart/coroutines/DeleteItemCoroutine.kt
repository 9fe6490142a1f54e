package app.cart.coroutines

import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.ui.cart.CartViewModel

class DeleteItemCoroutine(
    val viewModel: CartViewModel,
    val item: OrderItem,
) {
    suspend fun run() {
        // Removes the row through the DAO.
        viewModel.repository.orderItemDao.deleteOrderItem(item)
    }
}
