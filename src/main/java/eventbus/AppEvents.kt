// Project class written from its callers (the cart's checkout emitter and collector): the same
// checkout bus as bus.CheckoutBus, under the name the cart uses.
package eventbus

import bus.CheckoutBus
import com.cyvelin.core.data.events.Event
import kotlinx.coroutines.channels.BroadcastChannel

object AppEvents {
    /** The checkout requests, which the cart both sends (after the customer sheet) and collects. */
    @Suppress("DEPRECATION")
    @JvmField
    val checkoutRequests: BroadcastChannel<Event<Boolean>> = CheckoutBus.channel
}
