/*
 * Checks out the given items, attaches the stored user to the returned receipt, then publishes the
 * receipt as an Event to the view model's events holder.
 */
package app.home

import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.ui.home.HomeViewModel
import com.cyvelin.core.data.events.Event

internal class CheckOutCoroutine(
    private val viewModel: HomeViewModel,
    private val items: List<OrderItem>
) {
    suspend operator fun invoke() {
        val receipt = viewModel.checkoutRepository.checkout(items, null)
        receipt.user = viewModel.productRepository.prefs.getUser()
        viewModel.events.value = Event(receipt)
    }
}
