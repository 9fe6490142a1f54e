/*
 * Inserts a debit through the view model's repository, suspending until the insert returns.
 */
package app.cashier.users

import com.cyvelin.cashier.gen.model.local.models.Debit
import com.cyvelin.cashier.gen.ui.users.DebitsViewModel

suspend fun addDebit(viewModel: DebitsViewModel, debit: Debit) {
    viewModel.repository.debits.insertDebit(debit)
}
