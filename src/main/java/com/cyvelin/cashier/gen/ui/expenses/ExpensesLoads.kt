// Project members written from their caller, the expenses screen; ExpensesViewModel is a Java
// class, so they stand beside it as extensions: the paged list of all expenses, this month's
// expenses for the printed report, and collecting a flow while the screen's view lives.
package com.cyvelin.cashier.gen.ui.expenses

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.room.invalidationTrackerFlow
import app.checkout.data.ExpenseDaoImpl
import com.cyvelin.cashier.gen.model.local.models.Expense
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** All expenses, newest first, 20 to a page; the source reloads when the table changes. */
fun ExpensesViewModel.getItems() = Pager(PagingConfig(pageSize = 20)) { repository.dao.all }

/**
 * Reads this month's expenses into the view model's list, which the report prints, and reads them
 * again each time Room reports a change to the expenses table.
 */
fun ExpensesViewModel.loadExpenses(): Flow<List<Expense>> =
    (repository.dao as ExpenseDaoImpl).database.invalidationTrackerFlow("expenses").map {
        // Runs again on every emission from Room's invalidation flow, including its initial one,
        // so collecting the flow reads at once.
        val list: List<Expense> = repository.dao.getExpenses()
        // Stored before the list is emitted, so the report holds the latest read even if the
        // collector ignores the value.
        expenses = list
        // The list is also emitted, so callers can use it directly.
        list
    }

/** Collects the flow in the view's lifecycle scope, so collection stops with the view. */
fun <T> Fragment.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit = {}) {
    // viewLifecycleOwner throws when there is no view, so call this only while the view exists.
    // Collection is cancelled when the view is destroyed, and the default action discards every
    // value.
    viewLifecycleOwner.lifecycleScope.launch { flow.collect { action(it) } }
}
