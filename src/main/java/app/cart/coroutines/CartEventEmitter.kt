package app.cart.coroutines

import com.cyvelin.core.data.events.Event
import eventbus.AppEvents

class CartEventEmitter {
    suspend fun emit() {
        // Suspends while the channel cannot take the event, so callers wait rather than drop a
        // checkout request.
        AppEvents.checkoutRequests.send(Event(true))
    }
}
