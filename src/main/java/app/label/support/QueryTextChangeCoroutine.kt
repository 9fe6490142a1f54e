package app.label.support

import androidx.paging.PagingData
import com.cyvelin.cashier.gen.ui.label.ProductLabelPickFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Runs when the search text changes: clears the list, then shows the products
 * matching the query (an empty query when there is none).
 */
suspend fun queryTextChanged(fragment: ProductLabelPickFragment, queryText: String?) {
    // Clearing first keeps the previous query's rows from showing while the new search loads.
    fragment.productsAdapter.submitData(PagingData.empty())
    // A null query is searched as the empty string, which lists every product.
    val flow = fragment.viewModel.value.searchProducts(queryText ?: "")
    // collectLatest drops an unfinished submit when a newer page set arrives, so only the latest
    // list is shown.
    flow.collectLatest { fragment.productsAdapter.submitData(it) }
}

/**
 * The launch block that SearchQueryListener starts for each change of the search text: it runs
 * [queryTextChanged] in the fragment's scope.
 */
class QueryTextChangeCoroutine(
    private val fragment: ProductLabelPickFragment,
    private val queryText: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = queryTextChanged(fragment, queryText)
}
