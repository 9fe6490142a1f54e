/*
 * Re-runs the empty-query product search and feeds each emitted result set to the adapter. It does
 * not clear the adapter first, so the current list stays shown until new data arrives.
 */
package app.home

import com.cyvelin.cashier.gen.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

internal class ReloadProductsCoroutine(private val fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.searchProducts("").collectLatest {
            fragment.productsAdapter.submitData(it)
        }
    }
}
