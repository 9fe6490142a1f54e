/*
 * Drives the label flow on a Robolectric device. openLabelSheet stores a user with a user name and
 * seeds one category and two products. It then navigates from the services tab to the product
 * picker, clicks the row showing the second product and lands on the label settings sheet. The
 * tests press the sheet's plus, minus and print buttons, then read the copy count from the binding
 * and the print calls from shop.device.printed. JUnit builds a new instance for each test, so each
 * test gets its own Shop, which close releases afterwards.
 */
package com.cyvelin.cashier.gen.jobs.stock

import com.cyvelin.cashier.gen.jobs.Shop
import com.cyvelin.cashier.gen.jobs.texts
import android.view.View
import app.localuser.LocalUser
import app.localuser.PreferencesManager
import app.localuser.putObject
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.SheetLabelSettingsBinding
import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.label.LabelSettingsSheet
import com.cyvelin.cashier.gen.ui.label.ProductLabelPickFragment
import com.cyvelin.cashier.gen.ui.services.ServicesFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.binding.HomeFragmentBinding

/** Barcode labels, reached from the services tab; the label printer is the printer stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class LabelTest {
    private val shop = Shop()

    @After
    fun close() = shop.close()

    private fun openLabelSheet(): LabelSettingsSheet {
        val user = LocalUser()
        user.userName = "متجر علي"
        // The user name stored here is what the label prints as its first line, the 25.0 bold text
        // expected below.
        PreferencesManager(shop.app).prefs.putObject("User_Key", user)
        runBlocking {
            shop.db.categoryDao().insertCategory(Category("مشروبات"))
            shop.db.productDao().insertProduct(Product(1, "عصير", price = 1500, barcode = "6001"))
            shop.db.productDao().insertProduct(Product(1, "ماء", price = 250, barcode = "6002"))
        }
        shop.open(R.id.servicesFragment).shown<ServicesFragment>()
        shop.nav.navigate(R.id.action_servicesFragment_to_productPickFragment)
        shop.idle()
        val products = (shop.shown<ProductLabelPickFragment>().binding as HomeFragmentBinding).rvProducts
        // The test waits until both seeded rows are laid out before looking for one of them.
        shop.waitFor("two products") { products.childCount == 2 }
        (0 until products.childCount).map { products.getChildAt(it) }.single { texts(it).contains("ماء") }.performClick()
        shop.idle()
        // Clicking a product must land on the label settings sheet, so this fails if the click
        // stays on the picker.
        assertEquals(R.id.labelSettingsSheet, shop.nav.currentDestination!!.id)
        return shop.shown<LabelSettingsSheet>()
    }

    @Test
    fun pickAProductAndPrintItsBarcodeLabel() {
        val sheet = openLabelSheet()
        val form = sheet.binding as SheetLabelSettingsBinding
        // The count starts at 1, as the minus test shows, so one plus gives 2 copies.
        sheet.requireView().findViewById<View>(R.id.btn_plus)!!.performClick()
        assertEquals("2", form.tvCount.text.toString())
        sheet.requireView().findViewById<View>(R.id.btn_print)!!.performClick()

        // One label is three calls: store name, product name and barcode. Align calls and any
        // other recorded lines are filtered out below.
        val label = listOf("text 25.0 bold: متجر علي\n", "text 30.0 bold: ماء\n", "barcode: 6002")
        // The test waits for the second barcode, which ends the second copy, before comparing.
        shop.waitFor("two labels") { shop.device.printed.filter { it.startsWith("barcode") }.size == 2 }
        val printed = shop.device.printed.filter { it.startsWith("text") || it.startsWith("barcode") }
        // Two copies must print as the same three lines twice, in order.
        assertEquals(label + label, printed)
    }

    // The copies stay between 1 and 30
    @Test
    fun labelCopiesStayBetweenOneAndThirty() {
        val sheet = openLabelSheet()
        val form = sheet.binding as SheetLabelSettingsBinding
        // Minus at the starting count leaves 1, so the count never drops below one copy.
        sheet.requireView().findViewById<View>(R.id.btn_minus)!!.performClick()
        assertEquals("1", form.tvCount.text.toString())
        // Without a cap, 31 presses from 1 would reach 32; the count must stop at 30.
        repeat(31) { sheet.requireView().findViewById<View>(R.id.btn_plus)!!.performClick() }
        assertEquals("30", form.tvCount.text.toString())
    }
}
