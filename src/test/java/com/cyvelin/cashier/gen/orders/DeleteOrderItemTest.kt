/*
 * Checks deleting one item from a checked-out order. Two items are inserted and checked out as a
 * paid order. The item named like the second product becomes selectedItem on an OrdersViewModel
 * built on the same database. DeleteOrderContinuation is then launched on the view model's scope,
 * and once it completes the order's totals and remaining items are read back.
 */
package com.cyvelin.cashier.gen.orders

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.localuser.PreferencesManager
import app.repo.coroutine.OrderRepository
import app.repo.coroutine.SettingsStore
import com.cyvelin.cashier.gen.data.openAppDatabase
import com.cyvelin.cashier.gen.model.local.enums.OrderType
import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions
import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.ui.orders.OrdersViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import orders.DeleteOrderContinuation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An item is deleted from a finished order, as the order details screen does when no PIN is set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteOrderItemTest {

    @Suppress("UNCHECKED_CAST")
    private fun Flow<*>.items() = runBlocking { first() as List<OrderItem> }

    @Test
    fun deletingAnItemOfAnOrderLowersItsTotalsAndShowsTheOrderAgain() {
        val db = openAppDatabase()
        runBlocking {
            db.orderItemDao().insertOrderItem(OrderItem("عصير", 150, 100, productId = 1, count = 2))
            db.orderItemDao().insertOrderItem(OrderItem("كعك", 300, 200, productId = 2))
        }
        val orderId = runBlocking {
            // Checkout takes the items read from the DAO and returns the new order, whose id is
            // used to look up its items afterwards.
            db.orderDao().checkout(db.orderItemDao().getAll().items(), CheckoutOptions(null, OrderType.PAID, 0)).orderId
        }
        val viewModel = OrdersViewModel(OrderRepository(db.orderItemDao(), db.orderDao()),
            SettingsStore(db.userDao(), PreferencesManager(RuntimeEnvironment.getApplication())))
        viewModel.selectedItem = db.orderItemDao().observeOrderItem(orderId).items().first { it.name == "كعك" }

        val job = viewModel.viewModelScope.launch(block = DeleteOrderContinuation(viewModel, null))
        // The delete runs on Room's executor and comes back to the main thread to show the order.
        while (!job.isCompleted) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // 2 × 150 is left, bought for 2 × 100.
        assertEquals(300, viewModel.orders.value!!.totalPrice)
        assertEquals(200, viewModel.orders.value!!.purchasingPrice)
        // Only the other item is still stored under the order, so the delete removed the row
        // itself and not just the totals.
        assertEquals(listOf("عصير"), db.orderItemDao().observeOrderItem(orderId).items().map { it.name })
        db.close()
    }
}
