/*
 * Exercises the orders list and one order's details screen against a single seeded order for علي
 * with one line of two items. openTheOrder waits for the only row on the list, clicks it and
 * returns the details fragment, whose binding details() casts to the generated type. Tests then
 * read the labels, press print or the delete menu item, and check the printed lines, the database
 * tables and the current navigation destination.
 */
package com.cyvelin.cashier.gen.jobs.sales

import com.cyvelin.cashier.gen.jobs.Shop
import com.cyvelin.cashier.gen.jobs.texts
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.FragmentOrderItemsBinding
import com.cyvelin.cashier.gen.databinding.FragmentOrdersBinding
import com.cyvelin.cashier.gen.ui.orders.OrderDetailsFragment
import com.cyvelin.cashier.gen.ui.orders.OrdersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The orders list and an order's details: order 1 was paid by cash for 3,000 (bought for 2,000,
 * 250 off) by the customer علي: two juices at 1,500.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val shop = Shop()

    @Before
    fun openOrders() {
        shop.seed("INSERT INTO users (id, name, totalDebit) VALUES (7, 'علي', 0)")
        // Selling price 3,000 less purchasing price 2,000 less discount 250 leaves the 750 profit
        // the details screen shows.
        shop.seed("INSERT INTO orders (id, totalPrice, purchasingPrice, discount, creationDate, userId, type) VALUES (1, 3000, 2000, 250, 0, 7, 1)")
        // Two at 1,500 make the order's 3,000 total; orderId 1 ties this line to the order above.
        shop.seed("INSERT INTO order_items (name, price, purchasingPrice, productId, orderId, count, creationDate) VALUES ('عصير', 1500, 1000, 1, 1, 2, 0)")
        shop.open(R.id.ordersFragment)
    }

    @After
    fun close() = shop.close()

    private fun openTheOrder(): OrderDetailsFragment {
        val list = (shop.shown<OrdersFragment>().binding as FragmentOrdersBinding).rvOrder
        shop.waitFor("the order row") { list.childCount == 1 }
        list.getChildAt(0).performClick()
        shop.idle()
        // The type argument of shown() is inferred as OrderDetailsFragment from the return type.
        return shop.shown()
    }

    private fun details(fragment: OrderDetailsFragment) = fragment.binding as FragmentOrderItemsBinding

    @Test
    fun ordersListShowsAnOrderAndOpensIt() {
        val list = (shop.shown<OrdersFragment>().binding as FragmentOrdersBinding).rvOrder
        shop.waitFor("the order row") { list.childCount == 1 }
        // The row shows the order-number label with #1 and the total with a thousands separator.
        assertTrue(texts(list.getChildAt(0)).containsAll(listOf("رقم الحركة : #1", "3,000")))
        list.getChildAt(0).performClick()
        shop.idle()
        assertEquals(R.id.orderDetailsFragment, shop.nav.currentDestination!!.id)
    }

    @Test
    fun orderDetailsShowNumberTotalDiscountProfitAndItems() {
        val views = details(openTheOrder())
        shop.waitFor("the item row") { views.rvItems.childCount == 1 }
        // Labels are compared whole, prefix included, so a change to their wording or number
        // format breaks these checks.
        assertEquals("رقم الطلب : #1", views.tvNumber.text.toString())
        assertEquals("المجموع : 3,000", views.tvTotal.text.toString())
        assertEquals("الخصم : 250", views.tvDiscount.text.toString())
        assertEquals("الربح : 750", views.tvRevenue.text.toString())
        assertTrue(texts(views.rvItems.getChildAt(0)).contains("عصير"))
    }

    @Test
    fun reprintingTheReceiptPrintsTheOrderAgain() {
        val fragment = openTheOrder()
        // Printing waits until the fragment has loaded the order's customer, so the receipt can
        // include علي.
        shop.waitFor("the customer") { fragment.user != null }
        details(fragment).btnPrint.performClick()
        shop.waitFor("the receipt") { shop.device.printed.isNotEmpty() }
        println(shop.device.printed)
        // Both names are searched for anywhere among the printed lines, not at set positions.
        assertTrue(shop.device.printed.any { it.contains("عصير") })
        assertTrue(shop.device.printed.any { it.contains("علي") })
    }

    @Test
    fun deletingTheWholeOrderWithNoPinRemovesItAndGoesBack() {
        openTheOrder()
        // No PIN is set in this setup, so after the confirmation dialog's positive button nothing
        // more is asked before the order is deleted.
        shadowOf(shop.activity).clickMenuItem(R.id.delete)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deletion and the return to the list happen after the click, so the test waits for the
        // orders table to empty and then for the list destination.
        shop.waitFor("the order deleted") { shop.rows("SELECT id FROM orders").isEmpty() }
        shop.waitFor("back on the list") { shop.nav.currentDestination!!.id == R.id.ordersFragment }
        // Its items went with it, and the screen went back once.
        assertTrue(shop.rows("SELECT id FROM order_items").isEmpty())
        // A further second on the main looper lets any delayed navigation run before the
        // destination is checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.ordersFragment, shop.nav.currentDestination!!.id)
    }
}
