/*
 * Hands Paging a factory that makes a new product search source each time it is invoked.
 */
package data

import androidx.paging.PagingSource
import app.repo.coroutine.InventoryRepository
import com.cyvelin.cashier.gen.model.local.models.Product

/**
 * Makes the inventory's paged product search: whole product rows (stock and expiry included)
 * whose name or barcode holds the text.
 */
class SearchPagingSourceFactory(private val repository: InventoryRepository, private val search: String) : () -> PagingSource<Int, Product> {
    /**
     * A new source on each call, since Paging needs a fresh PagingSource after the old one is
     * invalidated.
     */
    override fun invoke(): PagingSource<Int, Product> = repository.productDao.getProductFlow(search)
}
