package app.home

import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.ui.home.HomeViewModel

internal class AddOrUpdateOrderCoroutine(
    private val viewModel: HomeViewModel,
    private val item: OrderItem
) {
    suspend operator fun invoke() {
        // check if order item exists
        val itemExists = viewModel.orderRepository.getOrderItem(item.productId)
        val orderItem = itemExists?.apply {
            this.productId
        }
        // Which repository call runs depends only on whether that lookup returned a match.
        if (itemExists == null) {
            viewModel.orderRepository.deleteOrderItem(item)
        } else {
            viewModel.orderRepository.removeOrderItem(item.productId)
        }
    }
}
