package app.cashier.users

import com.cyvelin.cashier.gen.ui.users.UsersFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun loadUsers(fragment: UsersFragment) {
    // The empty query lists all users; this suspends while the paging flow collects.
    fragment.viewModel.searchUsers("").collectLatest {
        fragment.adapter.submitData(it)
    }
}
