/*
 * The pager calls this factory each time it needs a paging source, and each call asks the product
 * DAO for a source filtered by the search text fixed at construction.
 */
package repo

import androidx.paging.PagingSource
import app.repo.coroutine.HomeRepository
import com.cyvelin.cashier.gen.model.local.models.Product

/**
 * Makes the home screen's paged product search: products whose name holds the text, with the
 * columns a product card and a cart line need (the same columns as the category filter).
 */
class SearchProductsFlow(private val repository: HomeRepository, private val search: String) : () -> PagingSource<Int, Product> {
    /**
     * A new source is made on every call because a paging source cannot be reused once it has been
     * invalidated.
     */
    override fun invoke(): PagingSource<Int, Product> = repository.productDao.getProductFlowByName(search)
}
