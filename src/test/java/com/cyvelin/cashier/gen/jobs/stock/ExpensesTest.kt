/*
 * Checks the expenses screen: its list, adding and editing an expense through the add sheet, the
 * monthly print and the sheet's checks. openExpenses writes two expenses through the DAO, one
 * dated now and one 40 days back, opens the screen and waits until both rows are laid out. Screen
 * rows are read with the top-level rows helper on the RecyclerView, and table rows with shop.rows.
 */
package com.cyvelin.cashier.gen.jobs.stock

import com.cyvelin.cashier.gen.jobs.Shop
import com.cyvelin.cashier.gen.jobs.rows
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.SheetExpenseBinding
import com.cyvelin.cashier.gen.model.local.models.Expense
import com.cyvelin.cashier.gen.ui.expenses.ExpensesFragment
import com.cyvelin.cashier.gen.ui.expenses.add.AddExpenseSheet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** The expenses screen, reached through the global expenses action. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ExpensesTest {
    /**
     * The h1000dp height leaves room for every row, since the waits count only the list's laid-out
     * children.
     */
    private val shop = Shop()
    private lateinit var expenses: ExpensesFragment

    @After
    fun close() = shop.close()

    private fun list() = expenses.requireView().findViewById<RecyclerView>(R.id.rv_order)!!

    /** Rent paid today, and water paid some 40 days ago (last month). */
    private fun openExpenses() {
        // runBlocking waits for the suspending inserts, so both rows exist before the screen
        // queries them.
        runBlocking {
            shop.db.expenseDao().insertExpense(Expense(150000, "إيجار", Date()))
            // 40 × 86,400,000 ms is 40 days before now.
            shop.db.expenseDao().insertExpense(Expense(20000, "ماء", Date(System.currentTimeMillis() - 40L * 86_400_000L)))
        }
        expenses = shop.open(R.id.action_global_expensesFragment).shown<ExpensesFragment>()
        shop.waitFor("two rows") { list().childCount == 2 }
    }

    /**
     * The sheet must be the current destination before its binding is handed over, so a missed
     * navigation fails here.
     */
    private fun sheet(): SheetExpenseBinding {
        shop.idle()
        assertEquals(R.id.addExpenseSheet, shop.nav.currentDestination!!.id)
        return shop.shown<AddExpenseSheet>().binding as SheetExpenseBinding
    }

    @Test
    fun expensesListShowsTheExpensesNewestFirst() {
        openExpenses()
        // Name, amount (then the date) on each row.
        assertEquals(listOf(listOf("إيجار", "150,000"), listOf("ماء", "20,000")), rows(list()).map { it.take(2) })
    }

    @Test
    fun addAnExpenseThenEditIt() {
        openExpenses()
        expenses.requireView().findViewById<View>(R.id.fab_add)!!.performClick()
        val form = sheet()
        form.etAmount.setText("30000")
        form.etDesc.setText("كهرباء")
        // The sheet closes while another write holds the database; the expense still lands.
        shop.whileTheDatabaseIsBusy { form.btnAdd.performClick() }
        // The sheet closes before the insert lands, so the table is polled.
        shop.waitFor("the new expense") {
            shop.rows("SELECT amount FROM expenses WHERE name = ?", "كهرباء") == listOf(listOf("30000"))
        }
        shop.waitFor("three rows") { list().childCount == 3 }

        // The row is found by its name text, so the tap works wherever the new expense was placed.
        list().getChildAt(rows(list()).indexOfFirst { it[0] == "ماء" }).performClick()
        val edit = sheet()
        // The edit sheet opens on the chosen expense's stored amount.
        assertEquals("20000", edit.etAmount.text.toString())
        edit.etAmount.setText("25000")
        shop.whileTheDatabaseIsBusy { edit.btnAdd.performClick() }
        shop.waitFor("the edited expense") {
            // Ordering by id lists the expenses in insert order; the edit changed the water amount
            // in place rather than adding a row.
            shop.rows("SELECT name, amount FROM expenses ORDER BY id") ==
                listOf(listOf("إيجار", "150000"), listOf("ماء", "25000"), listOf("كهرباء", "30000"))
        }
    }

    // An expense added on the screen is in the next print.
    @Test
    fun printMonthlyExpensesPrintsThisMonthsExpenses() {
        openExpenses()
        expenses.requireView().findViewById<View>(R.id.fab_add)!!.performClick()
        val form = sheet()
        form.etAmount.setText("30000")
        form.etDesc.setText("كهرباء")
        form.btnAdd.performClick()
        shop.waitFor("three rows") { list().childCount == 3 }
        shadowOf(shop.activity).clickMenuItem(R.id.print_expenses)
        shop.idle()
        val printed = shop.device.printed
        assertEquals("text 30.0 bold: المصاريف الشهرية\n", printed[1])
        // Each expense prints as a columns line ending in its name; water, dated 40 days back, is
        // left out.
        assertEquals(listOf("إيجار", "كهرباء"), printed.filter { it.startsWith("columns") }.map { it.substringAfterLast("| ") })
    }

    // An amount under 250 or a missing note is refused
    @Test
    fun anExpenseUnder250OrWithoutANoteIsNotSaved() {
        openExpenses()
        expenses.requireView().findViewById<View>(R.id.fab_add)!!.performClick()
        val form = sheet()
        // 249 is one under 250; the overlong amount after it meets the same error.
        form.etAmount.setText("249")
        form.etDesc.setText("غاز")
        form.btnAdd.performClick()
        assertEquals(shop.app.getString(R.string.msg_error_amount), form.tilAmount.error)
        form.tilAmount.error = null
        form.etAmount.setText("99999999999")
        form.btnAdd.performClick()
        assertEquals(shop.app.getString(R.string.msg_error_amount), form.tilAmount.error)
        form.etAmount.setText("250")
        // A note of a single space counts as empty, so a valid 250 amount alone is not enough.
        form.etDesc.setText(" ")
        form.btnAdd.performClick()
        assertEquals(shop.app.getString(R.string.msg_empty_field), form.tilNote.error)
        shop.idle()
        assertEquals(R.id.addExpenseSheet, shop.nav.currentDestination!!.id)
        // The sheet stays open and the table still holds only the two seeded expenses.
        assertEquals(listOf(listOf("2")), shop.rows("SELECT count(*) FROM expenses"))
    }
}
