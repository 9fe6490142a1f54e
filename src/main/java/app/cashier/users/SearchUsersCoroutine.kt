package app.cashier.users

import com.cyvelin.cashier.gen.ui.users.UsersFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun searchUsers(fragment: UsersFragment, query: String?) {
    // A null query becomes empty, same as loadUsers; collectLatest drops stale pages when a newer
    // page arrives.
    fragment.viewModel.value.searchUsers(query ?: "").collectLatest {
        fragment.adapter.submitData(it)
    }
}

/** The launch block the search box starts from Java; the continuation argument is not used. */
class UserSearchCoroutine(val fragment: UsersFragment, val query: String?, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = searchUsers(fragment, query)
}
