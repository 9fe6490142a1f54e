package app.cart.coroutines

import com.cyvelin.cashier.gen.ui.cart.CartViewModel

class SetQuantityCoroutine(
    val viewModel: CartViewModel,
    val itemId: Int,
    val quantity: Int
) {
    suspend fun run() {
        // The quantity is stored as given for the matching item id, with no range check here.
        viewModel.repository.orderItemDao
            .updateOrderItemQuantity(itemId, quantity)
    }
}
