/*
 * Collects checkout bus events for as long as the calling scope lives. An event triggers a
 * checkout only when it has not been handled yet, the home screen is the current destination and
 * the fragment holds order items; the checkout itself runs in the view model's scope.
 */
package app.home

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import bus.CheckoutBus
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.ui.home.HomeFragment
import com.cyvelin.cashier.gen.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

internal class EventObserverCoroutine(private val fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CheckoutBus.channel.openSubscription().consumeAsFlow().collect { event ->
            // Only check out while the home screen is the current destination
            val canCheckout =
                fragment.findNavController().currentDestination?.id == R.id.homeFragment
            // Because && short-circuits, getContentIfNotHandled is only called while the home
            // screen is current, so events arriving on other screens are never passed to it here.
            if (canCheckout && event.getContentIfNotHandled() == true) {
                if (fragment.orderItems.isNotEmpty()) {
                    checkOut(fragment.viewModel, fragment.orderItems)
                }
            }
        }
    }

    private fun checkOut(viewModel: HomeViewModel, items: List<OrderItem>) {
        // Launching in viewModelScope keeps the bus collector from waiting on the checkout, and
        // ties the checkout's lifetime to the view model rather than to this collector.
        viewModel.viewModelScope.launch {
            CheckOutCoroutine(viewModel, items)()
        }
    }
}
