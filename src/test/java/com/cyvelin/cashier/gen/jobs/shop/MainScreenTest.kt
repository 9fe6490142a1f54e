/*
 * Tests the main activity's shell: the bottom bar and FAB across destinations, hardware barcode
 * entry through key events on the window, and the FAB's quick checkout. juice() seeds one
 * stock-tracked product with barcode 111, scan() types digits and then Enter, and cart() reads the
 * current order items from the database. The checkout tests then check the orders table, the
 * printed receipt, the product's remaining quantity and the notification raised when stock falls
 * below its low mark.
 */
package com.cyvelin.cashier.gen.jobs.shop

import com.cyvelin.cashier.gen.jobs.Shop
import com.cyvelin.cashier.gen.jobs.viewWithText
import android.app.NotificationManager
import android.view.KeyEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.ActivityMainBinding
import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.model.local.models.Product
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's shell: bottom bar, FAB, the scanner and the FAB's quick checkout. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val shop = Shop()

    @After
    fun stop() = shop.close()

    private val binding get() = shop.activity.binding as ActivityMainBinding

    private fun juice() = runBlocking {
        shop.db.categoryDao().insertCategory(Category("مشروبات"))
        // Quantity 10 with a low mark of 9: selling two leaves 8, below 9, which the checkout test
        // expects to raise the stock alert.
        shop.db.productDao().insertProduct(Product(1, "عصير", price = 150, purchasingPrice = 100, quantity = 10,
            trackQuantity = true, lowQuantity = 9, trackLowQuantity = true, barcode = "111"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun cart() = runBlocking { shop.db.orderItemDao().getAll().first() as List<OrderItem> }

    /** Types [text], then Enter, through the activity's window, as a keyboard-wedge scanner does. */
    private fun scan(text: String) {
        // Only digit characters work: each maps to KEYCODE_0 plus its offset from '0', so '1'
        // becomes KEYCODE_1; an empty string sends Enter alone.
        for (code in text.map { KeyEvent.KEYCODE_0 + (it - '0') } + KeyEvent.KEYCODE_ENTER) {
            // Each key is sent as a down event then an up event to the decor view, the path
            // hardware keys take through the window.
            shop.activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            shop.activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        shop.idle()
    }

    @Test
    fun bottomNavigationToolbarAndContextFab() {
        shop.open()
        assertEquals(R.id.homeFragment, shop.nav.currentDestination!!.id)
        assertTrue(binding.fab.isShown)
        assertTrue(binding.fab.hasOnClickListeners())
        // The item under the FAB cannot be chosen.
        assertEquals(false, binding.bottomAppBar.menu.getItem(2).isEnabled)

        // On the services screen the bottom bar stays visible while the FAB hides.
        binding.bottomAppBar.selectedItemId = R.id.servicesFragment
        shop.idle()
        assertEquals(R.id.servicesFragment, shop.nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, binding.bottomAppBar.visibility)
        assertEquals(false, binding.fab.isShown)

        // On the edit screen the FAB shows again and opens the editor pager, which hides both the
        // toolbar and the bottom bar.
        binding.bottomAppBar.selectedItemId = R.id.editFragment
        shop.idle()
        assertEquals(R.id.editFragment, shop.nav.currentDestination!!.id)
        assertTrue(binding.fab.isShown)
        binding.fab.performClick()
        shop.idle()
        assertEquals(R.id.editPagerFragment, shop.nav.currentDestination!!.id)
        assertEquals(View.GONE, binding.toolbar.visibility)
        assertEquals(View.GONE, binding.bottomAppBar.visibility)

        // The scanner's reader leaves the edit pager's keys to it, so Enter alone on a focused tab opens that tab.
        val pager = shop.activity.window.decorView.findViewById<ViewPager2>(R.id.view_pager)!!
        val tabs = shop.activity.window.decorView.findViewById<TabLayout>(R.id.tab_layout)!!
        // Focus must land on the second tab, or the Enter would act on some other view.
        assertTrue(tabs.getTabAt(1)!!.view.requestFocusFromTouch())
        scan("")
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun hardwareBarcodeScannerAddsTheProductToTheCart() {
        juice()
        shop.open()
        // A hardware key takes the window out of touch mode, and the first category chip has focus.
        shop.waitFor { viewWithText(shop.activity.window.decorView, "مشروبات") != null }
        var chip = viewWithText(shop.activity.window.decorView, "مشروبات")!!
        // The text view itself has no click listener, so the loop climbs to the clickable chip
        // that contains it.
        while (!chip.hasOnClickListeners()) chip = chip.parent as View
        assertTrue(chip.requestFocusFromTouch())
        scan("111")
        // One scan of 111 adds a single line for عصير with count 1.
        assertEquals(listOf("عصير" to 1), cart().map { it.name to it.count })
        // A key that types no character, such as Shift, adds nothing to the barcode.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
            shop.activity.window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_SHIFT_LEFT))
        scan("111")
        // A second scan of the same barcode raises that line's count to 2 instead of adding a
        // line.
        assertEquals(listOf("عصير" to 2), cart().map { it.name to it.count })

        // An unknown barcode shows the not-found message and leaves the cart at one line.
        scan("999")
        shop.waitFor { viewWithText(shop.activity.window.decorView, "المنتج غير موجود") != null }
        assertEquals(1, cart().size)
    }

    // The checkout takes the juice below its low quantity, so "check stock" is alerted.
    @Test
    fun quickCheckoutFromTheFabPrintsTheReceiptAndAlertsLowStock() {
        juice()
        val printer = shop.device
        shop.open()
        // Two scans put two juices in the cart before the FAB checks them out.
        scan("111")
        scan("111")
        binding.fab.performClick()
        shop.waitFor { cart().isEmpty() }

        // One order row is written, and the cart was emptied by the checkout.
        assertEquals(listOf(listOf("1")), shop.rows("SELECT count(*) FROM orders"))
        shop.waitFor { printer.printed.isNotEmpty() }
        assertTrue(printer.printed.toString(), printer.printed.any { it.contains("عصير") })
        // Stock falls from 10 to 8; findProductByName is called here with the barcode 111.
        assertEquals(8, runBlocking { shop.db.productDao().findProductByName("111") }!!.quantity)
        val notifications = shadowOf(shop.app.getSystemService(NotificationManager::class.java))
        // Notifications are read from the shadow NotificationManager, and the first one must carry
        // the alert title.
        shop.waitFor { notifications.allNotifications.isNotEmpty() }
        assertEquals("تحقق من المخزن", notifications.allNotifications[0].extras.getString("android.title"))
    }

    // With an empty cart the FAB checks nothing out and prints nothing.
    @Test
    fun quickCheckoutWithAnEmptyCartMakesNoOrder() {
        val printer = shop.device
        shop.open()
        binding.fab.performClick()
        shop.idle()
        // The count query comes back as a single row holding the text 0.
        assertEquals(listOf(listOf("0")), shop.rows("SELECT count(*) FROM orders"))
        assertTrue(printer.printed.isEmpty())
    }
}
