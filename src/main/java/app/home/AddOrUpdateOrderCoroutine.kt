/*
 * Adds an item to the current order. It looks the product up by id, inserts the full item when no
 * row exists, and otherwise asks the repository to increment the existing one.
 */
package app.home

import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class AddOrUpdateOrderCoroutine(
    private val viewModel: HomeViewModel,
    private val item: OrderItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // check if order item exists
        val itemExists = viewModel.checkoutRepository.getOrderItem(item.productId)
        // A null lookup result means the product is not in the order yet. Any other result takes
        // the increment path, which is keyed only by productId, so the other fields of item are
        // not written.
        if (itemExists == null) {
            viewModel.checkoutRepository.orderItemDao.insertOrderItem(item)
        } else {
            viewModel.checkoutRepository.incrementOrderItem(item.productId)
        }
    }
}
