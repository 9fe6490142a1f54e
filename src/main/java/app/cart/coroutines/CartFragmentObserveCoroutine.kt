package app.cart.coroutines

import com.cyvelin.cashier.gen.ui.cart.CartFragment
import eventbus.AppEvents
import kotlinx.coroutines.flow.consumeAsFlow

class CartFragmentObserveCoroutine(val cartFragment: CartFragment) {

    suspend fun run() {
        // Each call opens its own subscription, and collection runs until the channel closes or
        // this coroutine is cancelled.
        AppEvents.checkoutRequests
            .openSubscription()
            .consumeAsFlow()
            .collect(CheckoutEventCollector(cartFragment))
    }
}
