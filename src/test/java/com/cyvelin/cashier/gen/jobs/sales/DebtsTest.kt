/*
 * Checks the debts screens: the users list with its total debt and search, one user's debits with
 * the net debt, the add-user and add-debit sheets, settling all, and printed receipts. Setup seeds
 * two users with fixed ids and two debit rows for علي, then opens the users list. Tests that need
 * one user go through openAli, which taps his row and waits for both his debits. Every net figure
 * starts from 5,000 − 1,500 = 3,500.
 */
package com.cyvelin.cashier.gen.jobs.sales

import com.cyvelin.cashier.gen.jobs.Shop
import com.cyvelin.cashier.gen.jobs.texts
import android.content.DialogInterface
import android.view.View
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.FragmentDebitsBinding
import com.cyvelin.cashier.gen.databinding.FragmentUsersBinding
import com.cyvelin.cashier.gen.databinding.SheetAddDebitBinding
import com.cyvelin.cashier.gen.databinding.SheetAddUserBinding
import com.cyvelin.cashier.gen.ui.debits.AddDebitSheet
import com.cyvelin.cashier.gen.ui.debits.DebitsFragment
import com.cyvelin.cashier.gen.ui.users.AddUserSheet
import com.cyvelin.cashier.gen.ui.users.UsersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The debts service: علي owes 5,000 and has paid 1,500 of it (net 3,500); سارة owes nothing.
 * Status 1 is a debit, 2 a payment.
 */
@RunWith(RobolectricTestRunner::class)
class DebtsTest {
    /**
     * Each test gets its own Shop and database, because JUnit builds a new DebtsTest for each
     * test.
     */
    private val shop = Shop()

    @Before
    fun openDebts() {
        // Fixed ids let the debit rows below, and the later queries, point at علي as userId 7.
        shop.seed("INSERT INTO users (id, name, totalDebit, phone) VALUES (7, 'علي', 0, '07701234567')")
        shop.seed("INSERT INTO users (id, name, totalDebit) VALUES (8, 'سارة', 0)")
        shop.seed("INSERT INTO debits (userId, amount, details, status, creationDate) VALUES (7, 5000, 'خضار', 1, 0)")
        shop.seed("INSERT INTO debits (userId, amount, details, status, creationDate) VALUES (7, 1500, 'دفعة', 2, 1)")
        shop.open(R.id.userFragment)
    }

    @After
    fun close() = shop.close()

    /**
     * The fragment and its binding are looked up again on each call, so the helper follows the
     * current screen.
     */
    private fun users() = shop.shown<UsersFragment>().binding as FragmentUsersBinding

    private fun openAli(): DebitsFragment {
        val list = users().rvItems
        // Both rows must be laid out before one can be chosen by its text.
        shop.waitFor("the two users") { list.childCount == 2 }
        (0 until 2).map { list.getChildAt(it) }.first { texts(it).contains("علي") }.performClick()
        shop.idle()
        val debits = shop.shown<DebitsFragment>()
        // The debits list fills from its own query, so the test waits for both rows before reading
        // it.
        shop.waitFor("the two debits") { (debits.binding as FragmentDebitsBinding).rvItems.childCount == 2 }
        return debits
    }

    private fun net(debits: DebitsFragment) = (debits.binding as FragmentDebitsBinding).netDebitText.text.toString()

    @Test
    fun debtsListShowsTheUsersAndTheTotalDebt() {
        shop.waitFor("the two users") { users().rvItems.childCount == 2 }
        // texts flattens each row into name, then phone, so سارة, who has no phone, shows as an
        // empty text.
        assertEquals(listOf("سارة", "", "علي", "07701234567"), texts(users().rvItems))
        // Only علي owes anything, so the total is his net 3,500.
        shop.waitFor("the total debt") { users().totalDebtText.text.toString() == "الدين الكلي : 3,500" }
        // true submits the query at once; only علي's name contains the typed letters.
        users().searchInput.setQuery("عل", true)
        shop.waitFor("one user found") { users().rvItems.childCount == 1 }
        assertEquals("علي", texts(users().rvItems).first())
    }

    // The sheet closes while another write holds the database; the new user still lands.
    @Test
    fun addingAUserFromTheDebtsListSavesIt() {
        users().btnAdd.performClick()
        val form = shop.shown<AddUserSheet>().binding as SheetAddUserBinding
        form.etName.setText("ليلى")
        form.etPhone.setText("07811234567")
        shop.whileTheDatabaseIsBusy { form.btnAdd.performClick() }
        // The phone is checked in the table, since the insert lands only after the database is
        // freed.
        shop.waitFor("the new user") { shop.rows("SELECT phone FROM users WHERE name = 'ليلى'") == listOf(listOf("07811234567")) }
    }

    @Test
    fun oneUsersDebtsShowWithTheNetDebt() {
        val debits = openAli()
        assertEquals(R.id.debitsFragment, shop.nav.currentDestination!!.id)
        // The label comes from resources, followed by 5,000 − 1,500 = 3,500.
        assertEquals(shop.app.getString(R.string.net_debit) + " 3,500", net(debits))
        assertTrue(texts((debits.binding as FragmentDebitsBinding).rvItems).containsAll(listOf("5,000", "خضار", "1,500", "دفعة")))
    }

    @Test
    fun aPaymentAboveTheNetDebtIsRefusedAndAValidOneIsRecorded() {
        val debits = openAli()
        shadowOf(shop.activity).clickMenuItem(R.id.action_add_debit)
        val sheet = shop.shown<AddDebitSheet>()
        val views = sheet.binding as SheetAddDebitBinding
        views.rgDebitType.check(R.id.pay_debit)
        // A payment of 4,000 is above the 3,500 net debt, so the sheet refuses it.
        views.etAmount.setText("4000")
        views.root.findViewById<View>(R.id.btn_save)!!.performClick()
        assertEquals("لا يمكنك تسديد مبلغ اكبر من الدين الصافي", views.tilAmount.error.toString())
        views.etAmount.setText("1000")
        views.etNote.setText("دفعة ثانية")
        // The sheet closes while another write holds the database; the payment still lands.
        shop.whileTheDatabaseIsBusy { views.root.findViewById<View>(R.id.btn_save)!!.performClick() }
        // 3,500 − 1,000 = 2,500 once the payment lands.
        shop.waitFor("the new net debt") { net(debits).endsWith(" 2,500") }
        // The save button saved once.
        assertEquals(listOf(listOf("1000", "2")), shop.rows("SELECT amount, status FROM debits WHERE details = 'دفعة ثانية'"))
    }

    // The add-debit sheet's rule
    @Test
    fun aDebitBelow250IsRefused() {
        openAli()
        shadowOf(shop.activity).clickMenuItem(R.id.action_add_debit)
        val views = shop.shown<AddDebitSheet>().binding as SheetAddDebitBinding
        views.rgDebitType.check(R.id.add_debit)
        // 249 is one below the 250 minimum; the overlong amount that follows meets the same error.
        views.etAmount.setText("249")
        views.root.findViewById<View>(R.id.btn_save)!!.performClick()
        shop.idle()
        assertEquals("قم بادخال مبلغ اكبر من 250", views.tilAmount.error?.toString())
        views.tilAmount.error = null
        views.etAmount.setText("99999999999")
        views.root.findViewById<View>(R.id.btn_save)!!.performClick()
        assertEquals("قم بادخال مبلغ اكبر من 250", views.tilAmount.error?.toString())
        // The sheet stays open and the table still holds only the two seeded rows.
        assertEquals(R.id.addDebitSheet, shop.nav.currentDestination!!.id)
        assertEquals(2, shop.rows("SELECT id FROM debits").size)
    }

    @Test
    fun settlingAllOfAUsersDebtsRecordsOnePaymentOfTheNetDebt() {
        val debits = openAli()
        shadowOf(shop.activity).clickMenuItem(R.id.action_pay_all)
        // The confirmation is the latest dialog shown; its positive button confirms the settling.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shop.waitFor("the debt settled") { net(debits).endsWith(" 0") }
        // id > 2 leaves out the two seeded rows, so exactly one new payment row of the whole 3,500
        // net debt is expected.
        assertEquals(listOf(listOf("3500", "2")), shop.rows("SELECT amount, status FROM debits WHERE userId = 7 AND id > 2"))
    }

    @Test
    fun printingADebitPrintsItsReceipt() {
        val debits = openAli()
        val list = (debits.binding as FragmentDebitsBinding).rvItems
        (0 until 2).map { list.getChildAt(it) }.first { texts(it).contains("خضار") }
            .findViewById<View>(R.id.btn_print)!!.performClick()
        // The receipt for the 5,000 debit must name the user and the debit's details.
        shop.waitFor("the receipt") { shop.device.printed.isNotEmpty() }
        val receipt = shop.device.printed.joinToString("\n")
        assertTrue(receipt, receipt.contains("5,000") && receipt.contains("علي") && receipt.contains("خضار"))
    }

    // The net-debt receipt
    @Test
    fun printingTheNetDebtPrintsItsReceipt() {
        openAli()
        shadowOf(shop.activity).clickMenuItem(R.id.action_print)
        // The net-debt receipt names علي and his net debt of 3,500.
        shop.waitFor("the receipt") { shop.device.printed.isNotEmpty() }
        val receipt = shop.device.printed.joinToString("\n")
        assertTrue(receipt, receipt.contains("3,500") && receipt.contains("علي"))
    }
}
