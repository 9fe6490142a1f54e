// Project classes written from their Java callers (InventoryFragment, verify.ResultObserver), which
// start the stock list's loads as `new X(fragment, ..., null)` blocks in the fragment's scope.
package app.inventory.tasks

import com.cyvelin.cashier.gen.ui.inventory.InventoryFragment
import com.cyvelin.cashier.gen.ui.inventory.InventoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows every product in the stock list, and keeps it current while the screen lives. */
class LoadProductsCoroutine(
    private val fragment: InventoryFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs a SearchProductsCoroutine with an empty query inside this same coroutine, so the load
     * lasts as long as that search's collection does.
     */
    override suspend fun invoke(scope: CoroutineScope) = SearchProductsCoroutine(fragment, "", null)(scope)
}

/** Shows the products whose name or barcode holds the query; a newer query replaces it. */
class SearchProductsCoroutine(
    private val fragment: InventoryFragment,
    private val query: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A view model of any other type fails the block here with ClassCastException.
        val viewModel = fragment.viewModel.value as InventoryViewModel
        // A null query is searched as the empty string. collect suspends while the flow runs and
        // gives each emitted value to the adapter's submitData, until the flow ends or the scope
        // is cancelled.
        viewModel.search(query ?: "").collect { fragment.productsAdapter.submitData(it) }
    }
}
