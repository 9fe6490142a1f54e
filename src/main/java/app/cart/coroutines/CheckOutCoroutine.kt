/*
 * Checks out the items with the view model's current options, adds the current user to the
 * response, resets the options and publishes the response through eventEvents.
 */
package app.cart.coroutines

import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions
import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.ui.cart.CartViewModel
import com.cyvelin.core.data.events.Event

class CheckOutCoroutine(
    val viewModel: CartViewModel,
    val items: List<OrderItem>
) {

    suspend fun run() {

        // If either call throws, the options are not reset and nothing is published.
        val response = viewModel.repository.orderDao.checkout(
                items = items,
                options = viewModel.checkoutOptions
            )

        response.user = viewModel.checkoutRepository.userRepository.me()
        // Start the next order with default options.
        viewModel.checkoutOptions = CheckoutOptions()
        viewModel.eventEvents.value = Event(response)
    }
}
