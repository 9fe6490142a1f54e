/*
 * Subscribes to AppEvents.checkoutRequests and passes each event, in order, to a
 * CheckoutEventCollector bound to the given CartFragment.
 */
package app.cart.coroutines

import com.cyvelin.cashier.gen.ui.cart.CartFragment
import eventbus.AppEvents
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CartFragmentObserveCoroutine(val cartFragment: CartFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation opens its own subscription, and collect suspends until that subscription
        // closes.
        AppEvents.checkoutRequests
            .openSubscription()
            .consumeAsFlow()
            .collect(CheckoutEventCollector(cartFragment))
    }
}
