/*
 * When invoked, writes quantity to the order item with itemId through the orderItemDao, with no
 * range check here, so zero or negative values pass through.
 */
package app.cart.coroutines

import com.cyvelin.cashier.gen.ui.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SetQuantityCoroutine(
    val viewModel: CartViewModel,
    val itemId: Int,
    val quantity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.orderItemDao
            .updateOrderItemQuantity(itemId, quantity)
    }
}
