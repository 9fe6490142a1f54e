/*
 * Replaces the adapter's contents with a fixed in-memory product list, wrapped as static paging
 * data, without going through the view model's search.
 */
package app.home

import androidx.paging.PagingData
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.home.HomeFragment

internal class ProductsLoadCoroutine(
    private val fragment: HomeFragment,
    private val products: List<Product>
) {
    suspend operator fun invoke() {
        fragment.productsAdapter.submitData(
            PagingData.from(products)
        )
    }
}
