/*
 * Groups the user and debit DAOs. The factory builds a fresh paging source on each invoke, because
 * Paging can't reuse an invalidated source.
 */
package app.repo.coroutine

import app.checkout.data.DebitDao
import app.checkout.data.UserDao
import app.checkout.data.UserListMapper
import androidx.paging.PagingSource
import com.cyvelin.cashier.gen.model.local.models.User

/**
 * The debtors and their debits.
 */
class LocalDataStore(@JvmField val users: UserDao, @JvmField val debits: DebitDao)

/**
 * Makes the paged list of users whose name matches the search.
 */
class UsersPagingSourceFactory(private val store: LocalDataStore, private val search: String) : () -> PagingSource<Int, User> {
    /**
     * search is fixed when the factory is made, so a new query needs a new factory.
     */
    override fun invoke(): PagingSource<Int, User> = store.users.findUser(search)
}
