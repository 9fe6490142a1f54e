/*
 * Clears the product list, then streams results for an empty search query into the adapter until
 * the scope is cancelled.
 */
package app.home

import androidx.paging.PagingData
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

internal class HomeSetupCoroutine(
    private val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Submitting empty data first stops the previous products from showing while the first
        // search result loads.
        fragment.productsAdapter.submitData(PagingData.empty<Product>())
        // collectLatest cancels a pending submitData when newer data arrives, and it returns only
        // when the flow completes.
        fragment.viewModel.searchProducts("").collectLatest {
            fragment.productsAdapter.submitData(it)
        }
    }
}
