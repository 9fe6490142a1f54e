/*
 * A suspend block that takes a CoroutineScope and, when invoked, passes the given User to addUser
 * on the view model's repository DAO.
 */
package app.customers.coroutines

import com.cyvelin.cashier.gen.model.local.models.User
import com.cyvelin.cashier.gen.ui.customers.UsersViewModel

class UserAddCoroutine(val viewModel: UsersViewModel, val user: User, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.repository.dao.addUser(user)
    }
}
