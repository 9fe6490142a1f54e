/*
 * Turns checkout-request events into checkouts, launched with the fragment's view model and
 * current cart items.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import com.cyvelin.cashier.gen.ui.cart.CartFragment
import com.cyvelin.core.data.events.Event
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CheckoutEventCollector (
    val fragment: CartFragment

) : FlowCollector<Event<Boolean>> {
    /**
     * Returns as soon as the checkout is launched, so collection does not wait for it to finish.
     */
    override suspend fun emit(event: Event<Boolean>) {

        // Null or false content, or an empty cart, starts no checkout.
        if (event.contentIfNotHandled == true) {
            if (fragment.cartItems.isNotEmpty()) {
                val cartViewModel = fragment.viewModel
                val items = fragment.cartItems

                // The checkout runs in the view model's scope, not in this collector.
                cartViewModel.viewModelScope.launch {
                    CheckOutCoroutine(
                        viewModel = cartViewModel,
                        items = items
                    ).run()
                }

            }

        }
    }
}
