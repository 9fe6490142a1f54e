package app.customers.coroutines

import com.cyvelin.cashier.gen.model.local.models.User
import com.cyvelin.cashier.gen.ui.customers.UsersViewModel

class UserUpdateCoroutine(val viewModel: UsersViewModel, val user: User) {
    /**
     * Any DAO exception from the update reaches the caller, since nothing here catches it.
     */
    suspend operator fun invoke(): Unit {
        viewModel.repository.dao.updateUser(user)
    }
}
