/*
 * Checks the inventory screen: stock and expiry flags on each card, search, and the
 * add-to-inventory and expiry sheets with their checks. openInventory writes a category and the
 * given products through the DAOs, opens the screen through its global action and waits for one
 * laid-out row per product. row finds a card by its text and reaches its item binding through the
 * adapter's view holder, so tests read stock, warning and expiry texts and the card's stroke
 * colour directly. Sheet saves are checked in the products table, then on the refreshed card.
 */
package com.cyvelin.cashier.gen.jobs.stock

import com.cyvelin.cashier.gen.jobs.Shop
import com.cyvelin.cashier.gen.jobs.texts
import android.widget.Button
import androidx.core.content.ContextCompat
import app.adapters.ProductInventoryAdapter
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.FragmentInventoryBinding
import com.cyvelin.cashier.gen.databinding.ItemProductInventoryBinding
import com.cyvelin.cashier.gen.databinding.SheetAddAmountBinding
import com.cyvelin.cashier.gen.databinding.SheetExpireBinding
import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.inventory.AddToInventorySheet
import com.cyvelin.cashier.gen.ui.inventory.ExpireSheet
import com.cyvelin.cashier.gen.ui.inventory.InventoryFragment
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The inventory screen (stock and expiry), reached from the services menu's global action. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class InventoryTest {
    private val shop = Shop()
    private lateinit var inventory: InventoryFragment

    @After
    fun close() = shop.close()

    /**
     * The taller h1000dp screen lets every product's card be laid out, which the childCount waits
     * rely on.
     */
    private fun list() = (inventory.binding as FragmentInventoryBinding).rvProducts

    private fun openInventory(vararg products: Product) {
        runBlocking {
            shop.db.categoryDao().insertCategory(Category("بقالة"))
            products.forEach { shop.db.productDao().insertProduct(it) }
        }
        inventory = shop.open(R.id.action_global_inventoryFragment).shown<InventoryFragment>()
        shop.waitFor("${products.size} rows") { list().childCount == products.size }
    }

    private fun row(name: String): ItemProductInventoryBinding {
        val list = list()
        val view = (0 until list.childCount).map { list.getChildAt(it) }
            .single { texts(it).contains(name) }
        // The adapter's view holder holds the item binding, which gives the card's fields by name.
        return (list.getChildViewHolder(view) as ProductInventoryAdapter.ProductInventoryViewHolder).binding
    }

    /**
     * The card's stroke colour is how a stock or expiry flag shows.
     */
    private fun stroke(name: String) = row(name).root.strokeColor

    private fun color(id: Int) = ContextCompat.getColor(shop.app, id)

    @Test
    fun inventoryListsProductsWithStockAndExpiryFlagsAndSearches() {
        // One day before now, so the bread has already expired.
        val yesterday = Date(System.currentTimeMillis() - 86_400_000L)
        openInventory(
            Product(1, "حليب", price = 500, quantity = 2, trackQuantity = true, lowQuantity = 5, trackLowQuantity = true, barcode = "11"),
            Product(1, "خبز", price = 250, expireDate = yesterday, barcode = "22"),
            Product(1, "شاي", price = 1000, quantity = 0, trackQuantity = true, barcode = "33"),
        )
        // Milk has 2 in stock against a warning level of 5, so its card is flagged yellow.
        assertEquals("المتوفر : 2", row("حليب").tvAmount.text.toString())
        assertEquals("تحذير عند : 5", row("حليب").tvWarning.text.toString())
        assertEquals(color(R.color.yellow), stroke("حليب"))
        // The flag is drawn: the card's stroke has a width.
        assertTrue(row("حليب").root.strokeWidth > 0)
        assertTrue(row("خبز").tvExpire.text.startsWith("تاريخ الصلاحية : "))
        // Expired bread and tracked tea with 0 in stock are both flagged red.
        assertEquals(color(R.color.red), stroke("خبز"))
        assertEquals(color(R.color.red), stroke("شاي"))

        // The search box finds by name or barcode once typing pauses.
        (inventory.binding as FragmentInventoryBinding).searchInput.setQuery("22", false)
        // 22 is the bread's barcode, so a barcode alone narrows the list to that card.
        shop.waitFor("the search result") { list().childCount == 1 }
        assertEquals("خبز", row("خبز").tvName.text.toString())
    }

    @Test
    fun addToInventorySheetTracksTheQuantityAndWarnsOnLowStock() {
        openInventory(Product(1, "شاي", price = 1000, barcode = "33"))
        row("شاي").btnInventory.performClick()
        shop.idle()
        assertEquals(R.id.addToInventorySheet, shop.nav.currentDestination!!.id)
        val sheet = shop.shown<AddToInventorySheet>()
        val form = sheet.binding as SheetAddAmountBinding
        // Both boxes must be ticked for the amount and warning to be tracked.
        form.cbAmount.isChecked = true
        form.etAmount.setText("3")
        form.cbWarning.isChecked = true
        form.etWarning.setText("4")
        // The sheet closes while another write holds the database; the stock still lands.
        shop.whileTheDatabaseIsBusy { form.btnSet.performClick() }

        shop.waitFor("the saved stock") {
            // The tracking flags are read back as 1, the stored value for true.
            shop.rows("SELECT quantity, trackQuantity, lowQuantity, trackLowQuantity FROM products") ==
                listOf(listOf("3", "1", "4", "1"))
        }
        assertEquals(R.id.inventoryFragment, shop.nav.currentDestination!!.id)
        shop.waitFor("the refreshed row") { row("شاي").tvAmount.text.toString() == "المتوفر : 3" }
        // 3 in stock against a warning level of 4 turns the card yellow, as with milk.
        assertEquals(color(R.color.yellow), stroke("شاي"))
    }

    // A product with a date, given a new date, keeps the new one.
    @Test
    fun expireSheetSetsTheExpiryDate() {
        // The product already has a date a week ahead, so the sheet opens with expiry ticked.
        openInventory(Product(1, "لبن", price = 750, expireDate = Date(System.currentTimeMillis() + 7 * 86_400_000L), barcode = "44"))
        row("لبن").btnExpire.performClick()
        shop.idle()
        assertEquals(R.id.expireSheet, shop.nav.currentDestination!!.id)
        val sheet = shop.shown<ExpireSheet>()
        val form = sheet.binding as SheetExpireBinding
        assertTrue(form.cbExpire.isChecked)
        form.etDate.performClick()
        shop.idle()
        // The picker opens on today; the user confirms it.
        sheet.datePicker.requireDialog().findViewById<Button>(com.google.android.material.R.id.confirm_button)!!.performClick()
        shop.idle()
        // The sheet closes while another write holds the database; the date still lands.
        shop.whileTheDatabaseIsBusy { form.btnSet.performClick() }

        // The stored expiry equals the picker's today in UTC milliseconds, the value it was
        // confirmed on.
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        shop.waitFor("the saved date") {
            shop.rows("SELECT expireDate FROM products") == listOf(listOf(today.toString()))
        }
        // The row's text now runs past the label, so a date is shown after it.
        shop.waitFor("the row's date") { row("لبن").tvExpire.text.length > "تاريخ الصلاحية : ".length }
    }

    // What the two sheets refuse, and switching expiry off
    @Test
    fun inventorySheetsRefuseMissingValuesAndExpiryOffClearsTheDate() {
        val nextWeek = Date(System.currentTimeMillis() + 7 * 86_400_000L)
        openInventory(Product(1, "جبن", price = 3000, quantity = 4, trackQuantity = true, expireDate = nextWeek, barcode = "55"))
        row("جبن").btnInventory.performClick()
        shop.idle()
        val amounts = shop.shown<AddToInventorySheet>().binding as SheetAddAmountBinding
        // The sheet opens on the product's tracking and amount.
        assertTrue(amounts.cbAmount.isChecked)
        assertEquals("4", amounts.etAmount.text.toString())
        // An empty amount is refused, and so is the overlong one after it.
        amounts.etAmount.setText("")
        amounts.btnSet.performClick()
        shop.idle()
        assertEquals("قم بادخال كمية", amounts.quantityLayout.error)
        amounts.quantityLayout.error = null
        amounts.etAmount.setText("99999999999")
        amounts.btnSet.performClick()
        assertEquals("قم بادخال كمية", amounts.quantityLayout.error)
        assertEquals(R.id.addToInventorySheet, shop.nav.currentDestination!!.id)
        // Popping the back stack closes the sheet without saving, so the expiry sheet can be
        // opened from the list.
        shop.nav.popBackStack()
        shop.idle()

        row("جبن").btnExpire.performClick()
        shop.idle()
        val expiry = shop.shown<ExpireSheet>().binding as SheetExpireBinding
        expiry.cbExpire.isChecked = true
        // Expiry stays ticked but without a date, which the sheet must refuse.
        expiry.etDate.setText("")
        expiry.btnSet.performClick()
        shop.idle()
        assertEquals("قم بادخال تاريخ نفاذ الصلاحية", expiry.tilExpire.error)
        // Neither refused save touched the product: quantity 4 and the week-ahead date are still
        // stored.
        assertEquals(listOf(listOf("4", nextWeek.time.toString())), shop.rows("SELECT quantity, expireDate FROM products"))

        expiry.cbExpire.isChecked = false
        expiry.btnSet.performClick()
        // With expiry unticked the save stores NULL, which rows reads back as null.
        shop.waitFor("the cleared date") { shop.rows("SELECT expireDate FROM products") == listOf(listOf(null)) }
    }
}
