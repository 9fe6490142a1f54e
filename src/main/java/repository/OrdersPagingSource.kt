// Project function written from its caller, the orders list: the paged source of the finished
// orders, newest first.
package repository

import androidx.paging.PagingSource
import app.repo.coroutine.OrderRepository
import com.cyvelin.cashier.gen.model.local.models.Order

/**
 * A fresh source over the orders table on each call, as the pager asks for one after every
 * invalidation.
 */
fun OrdersPagingSource(repository: OrderRepository): PagingSource<Int, Order> = repository.dao.getAll()
