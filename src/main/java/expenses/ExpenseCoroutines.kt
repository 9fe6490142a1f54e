// Project classes written from their caller, the save button of the expense sheet: each saves
// the expense it is given, a new one or an edited one, in the expenses table.
package expenses

import com.cyvelin.cashier.gen.model.local.models.Expense
import com.cyvelin.cashier.gen.ui.expenses.ExpensesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Adds a new expense. */
class AddExpenseCoroutine(
    private val viewModel: ExpensesViewModel,
    private val expense: Expense,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * A single suspending dao call, run by the coroutine that launches this; a dao exception
     * reaches that coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The dao gets the expense object held since construction, so changes made to it before
        // this runs are saved too.
        viewModel.repository.dao.insertExpense(expense)
    }
}

/** Saves an edited expense under its own id. */
class UpdateExpenseCoroutine(
    private val viewModel: ExpensesViewModel,
    private val expense: Expense,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same shape as the add, with the dao's updateExpense in place of insertExpense.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.dao.updateExpense(expense)
    }
}
