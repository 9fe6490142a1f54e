/*
 * Passes the user id to the repository's deleteDebit, suspending until it returns.
 */
package app.cashier.users

import com.cyvelin.cashier.gen.ui.users.DebitsViewModel

suspend fun payAllDebits(viewModel: DebitsViewModel, userId: Int) {
    viewModel.repository.debits.deleteDebit(userId)
}
