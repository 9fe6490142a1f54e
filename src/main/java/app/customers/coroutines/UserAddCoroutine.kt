package app.customers.coroutines

import com.cyvelin.cashier.gen.model.local.models.User
import com.cyvelin.cashier.gen.ui.customers.UsersViewModel

class UserAddCoroutine(val viewModel: UsersViewModel, val user: User) {
    /**
     * The insert runs on the caller's coroutine with no error handling here, so any DAO exception
     * reaches the caller.
     */
    suspend operator fun invoke(): Unit {
        viewModel.repository.dao.addUser(user)
    }
}
