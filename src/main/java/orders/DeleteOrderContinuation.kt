// Project class written from its callers, the order details screen and its PIN result: removes
// the selected item from a finished order and publishes the order with its new totals.
package orders

import androidx.lifecycle.MutableLiveData
import com.cyvelin.cashier.gen.model.local.models.Order
import com.cyvelin.cashier.gen.ui.orders.OrdersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * open so that OrderActionCoroutine can run this same deletion once a PIN is confirmed.
 */
open class DeleteOrderContinuation(
    private val viewModel: OrdersViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Sets the orders value directly after the dao call, so the launching coroutine must resume on
     * the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // With no selected item nothing happens: no dao call and no new orders value.
        val item = viewModel.selectedItem ?: return
        // The item goes and the order's totals are recomputed in one transaction.
        val order = viewModel.repository.dao.updateOrderItem(item)
        (viewModel.orders as MutableLiveData<Order>).value = order
    }
}
