/*
 * Updates the given user through the view model's repository, suspending until the call returns.
 */
package app.cashier.users

import com.cyvelin.cashier.gen.model.local.models.User
import com.cyvelin.cashier.gen.ui.users.DebitsViewModel

suspend fun updateUser(viewModel: DebitsViewModel, user: User) {
    viewModel.repository.users.updateUser(user)
}
