package app.cashier.users

import com.cyvelin.cashier.gen.ui.users.UsersFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun loadUsers(fragment: UsersFragment) {
    // The empty query lists all users; this suspends while the paging flow collects.
    fragment.viewModel.value.searchUsers("").collectLatest {
        fragment.adapter.submitData(it)
    }
}

/** The launch block the users list starts from Java; the continuation argument is not used. */
class LoadUsersCoroutine(val fragment: UsersFragment, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadUsers(fragment)
}
