package com.cyvelin.cashier.gen.jobs.sales

import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.FragmentCartBinding
import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.ui.cart.CartFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cart screen, reached from home as the app reaches it. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val shop = Shop()

    @After
    fun close() = shop.close()

    private fun openCart(): CartFragment {
        shop.open(R.id.action_global_cartFragment)
        return shop.shown()
    }

    private fun binding(cart: CartFragment) = cart.binding as FragmentCartBinding

    // J22
    @Test
    fun cartShowsItsItemsAndTotal() {
        runBlocking {
            shop.db.orderItemDao().insertOrderItem(OrderItem("عصير", 1500, 1000, productId = 1, count = 2))
            shop.db.orderItemDao().insertOrderItem(OrderItem("كعك", 250, 200, productId = 2))
        }
        val cart = openCart()
        shop.waitFor("two rows") { binding(cart).rvItems.childCount == 2 }
        assertEquals("المجموع : 3,250", binding(cart).totalText.text.toString())
        val rows = texts(binding(cart).rvItems)
        println(rows)
    }
}
