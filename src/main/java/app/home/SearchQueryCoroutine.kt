/*
 * Shows products that match a search query. It empties the adapter, then collects the view model's
 * search flow into it, keeping only the newest result set.
 */
package app.home

import androidx.paging.PagingData
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

internal class SearchQueryCoroutine(
    private val fragment: HomeFragment,
    private val query: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.productsAdapter.submitData(PagingData.empty<Product>())
        // A null query becomes an empty string, the same query that HomeSetupCoroutine and
        // ReloadProductsCoroutine use.
        fragment.viewModel.searchProducts(query ?: "").collectLatest {
            fragment.productsAdapter.submitData(it)
        }
    }
}
