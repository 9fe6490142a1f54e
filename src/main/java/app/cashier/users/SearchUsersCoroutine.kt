package app.cashier.users

import com.cyvelin.cashier.gen.ui.users.UsersFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun searchUsers(fragment: UsersFragment, query: String?) {
    // A null query becomes empty, same as loadUsers; collectLatest drops stale pages when a newer
    // page arrives.
    fragment.viewModel.searchUsers(query ?: "").collectLatest {
        fragment.adapter.submitData(it)
    }
}
