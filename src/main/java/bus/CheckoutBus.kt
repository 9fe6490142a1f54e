// Project class written from its callers (the home screen's checkout collector): the app's one
// checkout bus, app.common.ConfigHolder.config, seen with the type of the requests it carries.
package bus

import app.common.ConfigHolder
import com.cyvelin.core.data.events.Event
import kotlinx.coroutines.channels.BroadcastChannel

object CheckoutBus {
    /**
     * Carries Event(true) each time a checkout is asked for (the print button); every screen that
     * subscribed gets it and checks out only while it is the current destination.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmField
    val channel: BroadcastChannel<Event<Boolean>> = ConfigHolder.config as BroadcastChannel<Event<Boolean>>
}
