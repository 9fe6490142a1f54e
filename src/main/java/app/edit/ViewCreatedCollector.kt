/*
 * Runs the view model's search with an empty query and feeds its results into the edit fragment's
 * product adapter.
 */
package app.edit

import com.cyvelin.cashier.gen.ui.edit.EditFragment
import kotlinx.coroutines.flow.collectLatest

class ViewCreatedCollector(private val fragment: EditFragment, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // collectLatest cancels a submission that is still running when newer paging data arrives.
    fragment.viewModel.search("").collectLatest { ViewCreatedEmitter(fragment)(it) }
  }
}
