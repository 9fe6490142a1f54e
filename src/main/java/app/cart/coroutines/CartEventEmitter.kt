/*
 * When invoked, sends an Event holding true to AppEvents.checkoutRequests, which
 * CartFragmentObserveCoroutine subscribes to; the scope argument is ignored.
 */
package app.cart.coroutines

import com.cyvelin.core.data.events.Event
import eventbus.AppEvents
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CartEventEmitter(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppEvents.checkoutRequests.send(Event(true))
    }
}
