/*
 * Acts as a paging source factory. Each invoke asks the order DAO for a new source, because a
 * Paging source can't be reused once it has been invalidated.
 */
package app.repo.coroutine

import androidx.paging.PagingSource
import com.cyvelin.cashier.gen.model.local.models.Order

/**
 * Makes the paged list of one customer's orders, newest first.
 */
class CustomersPagingSource(private val repository: OrderRepository, private val userId: Int) : () -> PagingSource<Int, Order> {
    override fun invoke(): PagingSource<Int, Order> = repository.dao.getOrderDetails(userId)
}
