/*
 * The bus lives in ConfigHolder.config. channel casts it on every read, so a config that is not a
 * BroadcastChannel fails there with a ClassCastException.
 */
package bus

import app.common.ConfigHolder
import com.cyvelin.core.data.events.Event
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel

/**
 * Project class (missing from the first commit, written from its callers): the app's checkout
 * bus, the broadcast channel that app.common.ConfigHolder holds. A true event asks the open sale
 * screen (home or cart) to check out its cart and print the receipt.
 */
object CheckoutBus {
    @Suppress("UNCHECKED_CAST")
    val channel: BroadcastChannel<Event<Boolean>>
        get() = ConfigHolder.config as BroadcastChannel<Event<Boolean>>
}

/**
 * The FAB's print request, launched from MainActivity: it sends a true event on the checkout bus.
 * The argument is the unused completion of the compiled lambda.
 */
open class CheckoutRequest(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * startCoroutineUninterceptedOrReturn runs the block on the caller's thread with no dispatch.
     * If send has to wait for buffer space it returns COROUTINE_SUSPENDED and resumes continuation
     * later; otherwise it returns Unit at once.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend {
        CheckoutBus.channel.send(Event(true))
    }.startCoroutineUninterceptedOrReturn(continuation)
}
