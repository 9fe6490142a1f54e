/*
 * Drives the statistics screen under Robolectric and compares its text fields with the text a
 * Stats value formats for the same figures. Orders are checked out straight through the order DAO
 * before the screen opens. The tests cover today's and this month's totals, switching to yesterday
 * through the date handler, and the printed daily report before and after an order is deleted on
 * the orders screen. Each test waits for one field to match before it asserts the rest.
 */
package com.cyvelin.cashier.gen.jobs.shop

import com.cyvelin.cashier.gen.jobs.Shop
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.model.Stats
import app.stats.DateSelectionListener
import app.stats.StatsDateHandler
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.FragmentOrdersBinding
import com.cyvelin.cashier.gen.databinding.FragmentStatsBinding
import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.orders.OrdersFragment
import com.cyvelin.cashier.gen.ui.stats.StatsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** The stats screen (reports service): today's and this month's figures, another day, the daily report. */
@RunWith(RobolectricTestRunner::class)
class StatsScreenTest {
    /**
     * A fresh fixture for each test instance, closed by stop.
     */
    private val shop = Shop()

    @After
    fun stop() = shop.close()

    /** Two juices (150, bought at 100) sold today, checked out as the cart checks out. */
    @Suppress("UNCHECKED_CAST")
    private fun sellTwoJuices() = runBlocking {
        val db = shop.db
        db.categoryDao().insertCategory(Category("مشروبات"))
        db.productDao().insertProduct(Product(1, "عصير", price = 150, purchasingPrice = 100, barcode = "111"))
        db.orderItemDao().insertOrderItem(OrderItem("عصير", 150, 100, 1, decreaseQuantity = false, notifyLow = false, count = 2))
        // Checks out every cart item read from the item DAO's flow as one order. The second
        // argument is null.
        db.orderDao().checkout(db.orderItemDao().getAll().first() as List<OrderItem>, null)
    }

    /**
     * Navigates with the global stats action and returns the fragment that is then shown.
     */
    private fun stats(): StatsFragment = shop.open(R.id.action_global_statsFragment).shown()

    private val StatsFragment.ui get() = binding as FragmentStatsBinding

    // The profit counts only orders whose items all have a purchase price, so the cake's order adds none.
    @Suppress("UNCHECKED_CAST")
    @Test
    fun statsTodayAndThisMonth() {
        sellTwoJuices()
        runBlocking {
            val db = shop.db
            // This item has no purchase price. It is checked out on its own, as a second order.
            db.orderItemDao().insertOrderItem(OrderItem("كعك", 500, null, 1))
            db.orderDao().checkout(db.orderItemDao().getAll().first() as List<OrderItem>, null)
        }
        val stats = stats()
        // Expected figures: sum 2 × 150 + 500 = 800, profit 2 × (150 − 100) = 100, two orders, the
        // same three for the month, and 0 expenses.
        val sold = Stats(800, 100, 2, 800, 100, 2, 0)
        // The test waits on the orders-today text first. The seven fields are then compared as one
        // list, so a mismatch shows all of them.
        shop.waitFor { stats.ui.tvOrdersToday.text.toString() == sold.ordersTodayText }
        assertEquals(
            listOf(sold.sumTodayText, sold.profitTodayText, sold.ordersTodayText,
                sold.sumThisMonthText, sold.profitThisMonthText, sold.ordersThisMonthText, sold.expensesThisMonthText),
            listOf(stats.ui.tvSumToday, stats.ui.tvProfitToday, stats.ui.tvOrdersToday, stats.ui.tvSumThisMonth,
                stats.ui.tvProfitThisMonth, stats.ui.tvOrdersThisMonth, stats.ui.tvExpensesThisMonth).map { it.text.toString() })
        assertTrue(sold.sumTodayText.contains("800"))
    }

    @Test
    fun statsPickADate() {
        sellTwoJuices()
        val stats = stats()
        // Today holds only the juice order: sum 300, profit 100, one order.
        shop.waitFor { stats.ui.tvOrdersToday.text.toString() == Stats(300, 100, 1, 300, 100, 1, 0).ordersTodayText }
        val yesterday = System.currentTimeMillis() - 24L * 60 * 60 * 1000
        // Gives yesterday's timestamp to the same listener and handler the date picker uses,
        // without opening a picker.
        DateSelectionListener(StatsDateHandler(stats)).onPositiveButtonClick(yesterday)
        // A default Stats stands for a day with no sales, so its texts are the ones expected for
        // yesterday.
        val none = Stats()
        shop.waitFor { stats.ui.tvSumToday.text.toString() == none.sumTodayText }
        assertEquals(none.ordersTodayText, stats.ui.tvOrdersToday.text.toString())
        // Nothing was sold yesterday, so the view model holds no products for that day.
        assertTrue(stats.viewModel.products.isEmpty())
    }

    // An order deleted from its details takes its items out of the next report.
    @Test
    fun printTheDailyInventoryReport() {
        sellTwoJuices()
        val printer = shop.device
        val stats = stats()
        // The test waits for the sold products to load, so the report has rows to print.
        shop.waitFor { stats.viewModel.products.isNotEmpty() }
        stats.onOptionsItemSelected(RoboMenuItem(R.id.print))
        shop.idle()
        // The first text command is the bold report title at size 30.
        assertEquals("text 30.0 bold: جرد يومي\n", printer.printed.first { it.startsWith("text") })
        // The sold product prints as a two-column row with its count of 2. The whole log is the
        // failure message.
        assertTrue(printer.printed.toString(), printer.printed.contains("columns [2, 2] [0, 2]: عصير | 2"))
        // The report ends with the feed 4 command.
        assertEquals("feed 4", printer.printed.last())

        shop.nav.navigate(R.id.ordersFragment)
        shop.idle()
        val orders = (shop.shown<OrdersFragment>().binding as FragmentOrdersBinding).rvOrder
        // Only one order exists, so the list has exactly one row to open.
        shop.waitFor { orders.childCount == 1 }
        orders.getChildAt(0).performClick()
        shop.idle()
        // Deletes the order from the details screen's menu, then confirms the alert on the next
        // line.
        shadowOf(shop.activity).clickMenuItem(R.id.delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The test waits until deletion has returned to the orders list.
        shop.waitFor { shop.nav.currentDestination!!.id == R.id.ordersFragment }
        // Clears the printer log, so the second report is checked on its own.
        printer.printed.clear()
        shop.nav.navigate(R.id.action_global_statsFragment)
        val again = shop.shown<StatsFragment>()
        shop.idle()
        again.onOptionsItemSelected(RoboMenuItem(R.id.print))
        shop.idle()
        assertEquals("text 30.0 bold: جرد يومي\n", printer.printed.first { it.startsWith("text") })
        // With its only order deleted, the product no longer appears in the report.
        assertTrue(printer.printed.toString(), printer.printed.none { it.contains("عصير") })
    }
}
