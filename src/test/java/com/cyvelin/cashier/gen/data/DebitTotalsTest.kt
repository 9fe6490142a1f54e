/*
 * These tests check the debts total and settling one customer, using three debits seeded before
 * each test. Customer 1 owes 1000 and has paid 300, and customer 2 owes 500. getDebitCount gives
 * the total still owed. deleteDebit(1) settles customer 1 by recording one paid row for their
 * balance.
 */
package com.cyvelin.cashier.gen.data

import android.app.Application
import com.cyvelin.cashier.gen.model.local.AppDatabase
import com.cyvelin.cashier.gen.model.local.enums.DebitStatus
import com.cyvelin.cashier.gen.model.local.models.Debit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The debts screen's total and settling one customer's debts, through DebitDao. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebitTotalsTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = openAppDatabase()
        val debits = db.debitDao()
        runBlocking {
            debits.insertDebit(Debit(1, 1000, status = DebitStatus.DEBIT.value))
            debits.insertDebit(Debit(1, 300, status = DebitStatus.PAID.value))
            debits.insertDebit(Debit(2, 500, status = DebitStatus.DEBIT.value))
        }
    }

    @After
    fun close() = db.close()

    @Test
    fun totalDebtIsWhatCustomersOweLessWhatTheyPaid() = runBlocking {
        // DEBIT rows add and PAID rows subtract: 1000 − 300 + 500 = 1200.
        assertEquals(1200, db.debitDao().getDebitCount())
    }

    @Test
    fun settlingACustomersDebtsRecordsOnePaymentOfTheirBalance() = runBlocking {
        db.debitDao().deleteDebit(1)

        @Suppress("UNCHECKED_CAST")
        val payment = (db.debitDao().observeDebits(1).first() as List<Debit>).filter { it.amount == 700 }.single()
        assertEquals(DebitStatus.PAID.value, payment.status)
        // Only the other customer's 500 is still owed.
        assertEquals(500, db.debitDao().getDebitCount())
    }
}
