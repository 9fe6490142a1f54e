package com.cyvelin.cashier.gen.jobs.sales

import com.cyvelin.cashier.gen.jobs.Shop
import com.cyvelin.cashier.gen.jobs.texts
import android.view.View
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.DialogCountBinding
import com.cyvelin.cashier.gen.databinding.FragmentAddUserBinding
import com.cyvelin.cashier.gen.databinding.FragmentCartBinding
import com.cyvelin.cashier.gen.databinding.SheetCustomerBinding
import com.cyvelin.cashier.gen.databinding.SheetDiscountBinding
import com.cyvelin.cashier.gen.ui.cart.CartFragment
import com.cyvelin.cashier.gen.ui.cart.CustomerSheet
import com.cyvelin.cashier.gen.ui.cart.DiscountSheet
import com.cyvelin.cashier.gen.ui.cart.QuantityDialog
import com.cyvelin.cashier.gen.ui.customers.AddUserFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart screen and its sheets, with a juice (2 × 1,500) and a cake (250) in the open cart. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    /**
     * JUnit builds a new CartTest for each test, so each test gets its own Shop, sign-in and
     * database; close ends them after the test.
     */
    private val shop = Shop()
    private lateinit var cart: CartFragment

    @Before
    fun openCart() {
        // No orderId is given, so it stays NULL, and the checks below read lines with a NULL
        // orderId as the open cart.
        shop.seed("INSERT INTO order_items (name, price, purchasingPrice, productId, count, creationDate) VALUES ('عصير', 1500, 1000, 1, 2, 0)")
        shop.seed("INSERT INTO order_items (name, price, purchasingPrice, productId, count, creationDate) VALUES ('كعك', 250, 200, 2, 1, 0)")
        shop.open(R.id.action_global_cartFragment)
        cart = shop.shown()
        // The list binds its rows only after the database query lands, so the test polls rather
        // than asserting straight after opening.
        shop.waitFor("the two cart rows") { rowCount() == 2 }
    }

    @After
    fun close() = shop.close()

    private fun binding() = cart.binding as FragmentCartBinding
    private fun rowCount() = binding().rvItems.childCount
    /**
     * Picks the first laid-out row whose texts include name; first throws when none does, so a
     * missing item fails the test here.
     */
    private fun row(name: String): View = (0 until rowCount()).map { binding().rvItems.getChildAt(it) }
        .first { texts(it).contains(name) }

    @Test
    fun cartShowsItsItemsAndTotal() {
        // 2 × 1,500 + 1 × 250 = 3,250; the juice row shows its count 2 and its line total 2 ×
        // 1,500 = 3,000.
        assertEquals("المجموع : 3,250", binding().totalText.text.toString())
        assertTrue(texts(row("عصير")).containsAll(listOf("2", "3,000")))
    }

    @Test
    fun changingAnItemsQuantityUpdatesTheCartAndItsTotal() {
        row("كعك").performClick()
        val dialog = shop.shown<QuantityDialog>()
        val count = dialog.binding as DialogCountBinding
        // 101 is one above the allowed range, and the overlong number far beyond it; both meet the
        // same error.
        count.etCount.setText("101")
        count.btnEdit.performClick()
        assertEquals("ادخل عدد بين 1 و 100", count.inputCount.error.toString())
        // Clearing the error makes the next assertion prove that the second click set it again.
        count.inputCount.error = null
        count.etCount.setText("99999999999")
        count.btnEdit.performClick()
        assertEquals("ادخل عدد بين 1 و 100", count.inputCount.error.toString())
        count.etCount.setText("4")
        // The dialog closes while another write holds the database; the change still lands.
        shop.whileTheDatabaseIsBusy { count.btnEdit.performClick() }
        // With the cake at 4, the total is 2 × 1,500 + 4 × 250 = 4,000.
        shop.waitFor("the new total") { binding().totalText.text.toString() == "المجموع : 4,000" }
        // The count comes back as text, because rows reads every column with getString.
        assertEquals(listOf(listOf("4")), shop.rows("SELECT count FROM order_items WHERE name = 'كعك' AND orderId IS NULL"))
    }

    @Test
    fun removingAnItemTakesItOutOfTheCart() {
        // A second tap on the row on its way out removes nothing more.
        val delete = row("كعك").findViewById<View>(R.id.iv_delete)!!
        delete.performClick()
        delete.performClick()
        shop.waitFor("one row left") { rowCount() == 1 }
        assertTrue(texts(binding().rvItems).contains("عصير"))
        // The total comes from its own query, which may land after the list.
        shop.waitFor("the new total") { binding().totalText.text.toString() == "المجموع : 3,000" }
        // The database's open cart also holds only the juice line, not just the screen.
        assertEquals(listOf(listOf("عصير")), shop.rows("SELECT name FROM order_items WHERE orderId IS NULL"))
    }

    @Test
    fun discountAboveTheTotalIsRefusedAndAValidOneIsKeptForCheckout() {
        // The discount sheet opens from the activity's options menu, so the click goes through the
        // activity's shadow.
        shadowOf(shop.activity).clickMenuItem(R.id.add_discount)
        val sheet = shop.shown<DiscountSheet>()
        val views = sheet.binding as SheetDiscountBinding
        // 3,251 is one above the 3,250 total, the smallest amount the sheet should refuse.
        views.etDiscount.setText("3251")
        views.btnAddDiscount.performClick()
        assertEquals(shop.app.getString(R.string.msg_invalid_discount), views.inputDiscount.error.toString())
        views.inputDiscount.error = null
        views.etDiscount.setText("99999999999")
        views.btnAddDiscount.performClick()
        assertEquals(shop.app.getString(R.string.msg_invalid_discount), views.inputDiscount.error.toString())
        views.etDiscount.setText("250")
        views.btnAddDiscount.performClick()
        // idle lets the sheet's discount reach the cart's view model before checkoutOptions is
        // read.
        shop.idle()
        assertEquals(250, cart.viewModel.checkoutOptions.discount)
    }

    // A discount chosen first stays the order's when the customer sheet checks out.
    @Test
    fun checkingOutOnDebitForACustomerSavesTheOrderWritesTheDebitAndPrintsTheReceipt() {
        // The customer must exist before the sheet opens, so the sheet's search can find it.
        shop.seed("INSERT INTO users (name, totalDebit) VALUES ('علي', 0)")
        shadowOf(shop.activity).clickMenuItem(R.id.add_discount)
        val discount = shop.shown<DiscountSheet>().binding as SheetDiscountBinding
        discount.etDiscount.setText("250")
        discount.btnAddDiscount.performClick()
        shop.idle()
        shadowOf(shop.activity).clickMenuItem(R.id.add_user)
        val sheet = shop.shown<CustomerSheet>()
        val views = sheet.binding as SheetCustomerBinding
        views.customerInput.setText("علي")
        // The sheet looks up users asynchronously, so the test waits until the typed name has
        // matched.
        shop.waitFor("the customer found") { sheet.users.isNotEmpty() }
        // later picks paying later, which makes checkout write a debit for the customer.
        views.orderTypeGroup.check(R.id.later)
        views.btnPrint.performClick()

        shop.waitFor("the cart emptied") { rowCount() == 0 }
        val userId = shop.rows("SELECT id FROM users")[0][0]
        // The order keeps the full 3,250 with the 250 discount beside it, while the debit is 3,250
        // − 250 = 3,000.
        assertEquals(listOf(listOf("3250", "250", userId)), shop.rows("SELECT totalPrice, discount, userId FROM orders"))
        assertEquals(listOf(listOf("3000")), shop.rows("SELECT amount FROM debits WHERE userId = ?", userId))
        shop.waitFor("the receipt") { shop.device.printed.isNotEmpty() }
        val receipt = shop.device.printed.joinToString("\n")
        assertTrue(receipt, receipt.contains("3,000 | عصير | 2") && receipt.contains("الخصم : 250")
            && receipt.contains("المجموع : 3,000") && receipt.contains("اسم الزبون : علي"))
    }

    // The customer sheet's rule
    @Test
    fun checkoutIsRefusedForACustomerWhoIsNotOnTheList() {
        shadowOf(shop.activity).clickMenuItem(R.id.add_user)
        val sheet = shop.shown<CustomerSheet>()
        val views = sheet.binding as SheetCustomerBinding
        // No user of this name was seeded, so the sheet must refuse it.
        views.customerInput.setText("زائر")
        views.btnPrint.performClick()
        shop.idle()
        assertEquals("ادخل اسم زبون موجود", views.inputName.error.toString())
        // The sheet stays the current destination, no order is written and both cart lines remain.
        assertEquals(R.id.customerSheet, shop.nav.currentDestination!!.id)
        assertTrue(shop.rows("SELECT id FROM orders").isEmpty())
        assertEquals(2, rowCount())
    }

    @Test
    fun addingANewCustomerFromTheCustomerSheetSavesTheTypedNameAndReturnsToTheCart() {
        shadowOf(shop.activity).clickMenuItem(R.id.add_user)
        val sheet = shop.shown<CustomerSheet>()
        (sheet.binding as SheetCustomerBinding).customerInput.setText("سارة")
        (sheet.binding as SheetCustomerBinding).btnAddUser.performClick()
        // idle lets the add-customer click navigate to the add-user form.
        shop.idle()
        assertEquals(R.id.addUserFragment, shop.nav.currentDestination!!.id)
        val form = shop.shown<AddUserFragment>().binding as FragmentAddUserBinding
        // The name typed in the customer sheet carries over into the form.
        assertEquals("سارة", form.nameInput.text.toString())
        // A phone that fails the check keeps the form open, with its error and the typing.
        form.numberInput.setText("0770")
        form.root.findViewById<View>(R.id.btn_save)!!.performClick()
        shop.idle()
        assertEquals("ادخل رقم يبدأ ب 07", form.numberLayout.error?.toString())
        assertEquals(R.id.addUserFragment, shop.nav.currentDestination!!.id)
        assertEquals("سارة", form.nameInput.text.toString())

        form.numberInput.setText("07701234567")
        shop.whileTheDatabaseIsBusy { form.root.findViewById<View>(R.id.btn_save)!!.performClick() }
        shop.waitFor("the customer saved") { shop.rows("SELECT name FROM users") == listOf(listOf("سارة")) }
        // Saving returns to the cart rather than to the customer sheet.
        assertEquals(R.id.cartFragment, shop.nav.currentDestination!!.id)
    }
}
