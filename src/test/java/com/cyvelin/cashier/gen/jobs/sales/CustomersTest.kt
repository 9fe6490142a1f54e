/*
 * Before each test, two customers are seeded: id 7 with a phone and id 8 without. Customer 7 gets
 * two type 1 orders, one stamped now and one at time 0. The customers screen then opens through
 * its global action. The tests cover the list and its search, the form's add and edit round trip,
 * its validation, and the detail screen's totals.
 */
package com.cyvelin.cashier.gen.jobs.sales

import com.cyvelin.cashier.gen.jobs.Shop
import com.cyvelin.cashier.gen.jobs.texts
import android.view.View
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.FragmentAddUserBinding
import com.cyvelin.cashier.gen.databinding.FragmentCustomerDetailBinding
import com.cyvelin.cashier.gen.databinding.FragmentCustomersBinding
import com.cyvelin.cashier.gen.ui.customers.AddUserFragment
import com.cyvelin.cashier.gen.ui.customers.CustomerDetailFragment
import com.cyvelin.cashier.gen.ui.customers.CustomersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The customers screen: علي bought twice (1,000 this month, 4,000 in 1970), سارة never.
 */
@RunWith(RobolectricTestRunner::class)
class CustomersTest {
    private val shop = Shop()

    @Before
    fun openCustomers() {
        shop.seed("INSERT INTO users (id, name, totalDebit, phone) VALUES (7, 'علي', 0, '07701234567')")
        shop.seed("INSERT INTO users (id, name, totalDebit) VALUES (8, 'سارة', 0)")
        // The current time is bound as an argument, so this order falls in the current month.
        shop.seed("INSERT INTO orders (totalPrice, creationDate, userId, type) VALUES (1000, ?, 7, 1)", System.currentTimeMillis())
        // Time 0 puts this order outside the current month.
        shop.seed("INSERT INTO orders (totalPrice, creationDate, userId, type) VALUES (4000, 0, 7, 1)")
        shop.open(R.id.action_global_customersFragment)
    }

    @After
    fun close() = shop.close()

    private fun list() = (shop.shown<CustomersFragment>().binding as FragmentCustomersBinding).rvItems

    @Test
    fun customersListShowsEveryCustomerAndSearchNarrowsIt() {
        shop.waitFor("the two customers") { list().childCount == 2 }
        // Each row gives the name, then the phone; an empty text stands for a missing phone.
        assertEquals(listOf("سارة", "", "علي", "07701234567"), texts(list()))
        (shop.shown<CustomersFragment>().binding as FragmentCustomersBinding).searchInput.setQuery("عل", true)
        shop.waitFor("one customer found") { list().childCount == 1 }
        // Only the first customer matches the prefix typed.
        assertEquals("علي", texts(list()).first())
    }

    private fun form() = shop.shown<AddUserFragment>().binding as FragmentAddUserBinding
    private fun save() = form().root.findViewById<View>(R.id.btn_save)!!.performClick()

    // A customer added with the full form, then edited from the list, keeps every box.
    @Test
    fun addingACustomerWithTheFullFormThenEditingItKeepsEveryField() {
        (shop.shown<CustomersFragment>().binding as FragmentCustomersBinding).btnAdd.performClick()
        shop.idle()
        form().nameInput.setText("منى")
        form().numberInput.setText("07801234567")
        form().addressInput.setText("بغداد")
        form().detailsInput.setText("محل الزهور")
        form().notesInput.setText("تدفع آخر الشهر")
        save()
        // The assertion below shows where the form's fields are stored: address in secondPhone,
        // details in location, and notes in details.
        val stored = "SELECT phone, secondPhone, location, details FROM users WHERE name = 'منى'"
        shop.waitFor("the customer saved") { shop.rows(stored).isNotEmpty() }
        assertEquals(listOf(listOf("07801234567", "بغداد", "محل الزهور", "تدفع آخر الشهر")), shop.rows(stored))

        // Back returns to the list, which must now hold three customers.
        shop.activity.onBackPressedDispatcher.onBackPressed()
        shop.waitFor("the three customers") { list().childCount == 3 }
        (0 until 3).map { list().getChildAt(it) }.first { texts(it).contains("منى") }
            .findViewById<View>(R.id.btn_edit)!!.performClick()
        shop.idle()
        // Editing fills all five fields from the stored row.
        assertEquals(listOf("منى", "07801234567", "بغداد", "محل الزهور", "تدفع آخر الشهر"),
            listOf(form().nameInput, form().numberInput, form().addressInput, form().detailsInput, form().notesInput)
                .map { it.text.toString() })
        form().numberInput.setText("07901234567")
        save()
        // Waits until the single row carries the new phone.
        shop.waitFor("the change saved") { shop.rows(stored).singleOrNull()?.get(0) == "07901234567" }
        assertEquals(listOf(listOf("07901234567", "بغداد", "محل الزهور", "تدفع آخر الشهر")), shop.rows(stored))
        // The edit updated the row in place; no customer was added.
        assertEquals(3, shop.rows("SELECT id FROM users").size)
    }

    // The customer form's rules
    @Test
    fun customerFormRefusesABlankNameAndAPhoneOutside073To079() {
        (shop.shown<CustomersFragment>().binding as FragmentCustomersBinding).btnAdd.performClick()
        shop.idle()
        // Saving with every field empty.
        save()
        assertEquals("قم بادخال اسم", form().nameLayout.error?.toString())
        form().nameInput.setText("منى")
        // A valid name with a 072 prefix, which is outside 073 to 079.
        form().numberInput.setText("07201234567")
        save()
        assertEquals("ادخل رقم يبدأ ب 07", form().numberLayout.error?.toString())
        shop.idle()
        // Neither attempt saved, so only the two seeded customers remain.
        assertEquals(2, shop.rows("SELECT id FROM users").size)
    }

    @Test
    fun customerDetailShowsTheirOrdersAndTotals() {
        shop.waitFor("the two customers") { list().childCount == 2 }
        (0 until 2).map { list().getChildAt(it) }.first { texts(it).contains("علي") }.performClick()
        shop.idle()
        assertEquals(R.id.customerDetailFragment, shop.nav.currentDestination!!.id)
        val detail = shop.shown<CustomerDetailFragment>().binding as FragmentCustomerDetailBinding
        val orders = shop.shown<CustomerDetailFragment>().ordersAdapter
        // The totals and the paged orders load in the background, so both are waited for.
        shop.waitFor("the totals and the two orders") { detail.tvOrders.text.toString() == "2" && orders.itemCount == 2 }
        // The order stamped now is listed before the one at time 0.
        assertEquals(listOf(1000, 4000), orders.snapshot().items.map { (it as com.cyvelin.cashier.gen.model.local.models.Order).totalPrice })
        // The lifetime total is 1000 + 4000 = 5000 and this month's is 1000. That is two orders in
        // all, one of them this month.
        assertEquals(listOf("5000", "1000", "2", "1"), listOf(detail.tvTotal, detail.tvTotalThisMonth, detail.tvOrders,
            detail.tvOrdersThisMonth).map { it.text.toString() })
    }
}
