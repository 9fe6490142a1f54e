/*
 * Exposes CheckoutBus.channel under the cart screen's name; the getter reads it afresh on every
 * access.
 */
package eventbus

import bus.CheckoutBus

/**
 * Project class (missing from the first commit): the cart screen's name for the app's events; its
 * checkout requests travel on the one checkout bus that the home screen and the FAB use too.
 */
object AppEvents {
    val checkoutRequests get() = CheckoutBus.channel
}
