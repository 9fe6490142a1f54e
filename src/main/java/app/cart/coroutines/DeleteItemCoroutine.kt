/*
 * When invoked, deletes the given order item through the view model's orderItemDao; the scope is
 * unused and any exception from the DAO reaches the caller.
 */
package app.cart.coroutines

import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.ui.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteItemCoroutine(
    val viewModel: CartViewModel,
    val item: OrderItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.orderItemDao.deleteOrderItem(item)
    }
}
