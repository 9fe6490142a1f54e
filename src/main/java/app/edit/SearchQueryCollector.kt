package app.edit

import androidx.paging.PagingData
import com.cyvelin.cashier.gen.ui.edit.EditFragment
import kotlinx.coroutines.flow.collectLatest

class SearchQueryCollector(private val fragment: EditFragment, private val query: String?, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  /**
   * The list is cleared first so results of the previous query never show under the new one.
   */
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // Clear the shown list before collecting the results for the new query.
    fragment.productAdapter.submitData(PagingData.empty<Any>())
    // A null query is searched as empty, so it shows the full list after the clear.
    fragment.viewModel.search(query ?: "").collectLatest { SearchQueryEmitter(fragment)(it) }
  }
}
