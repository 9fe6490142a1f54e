// Project class written from its caller, the PIN result of the order details screen: once the
// PIN is confirmed, the selected item is deleted as without a PIN.
package orders.hilt

import com.cyvelin.cashier.gen.ui.orders.OrdersViewModel
import orders.DeleteOrderContinuation
import kotlin.coroutines.Continuation

/**
 * Adds nothing of its own: invoke is inherited, so the PIN path and the plain path delete the
 * selected item the same way.
 */
class OrderActionCoroutine(viewModel: OrdersViewModel, completion: Continuation<*>?) :
    DeleteOrderContinuation(viewModel, completion)
