package app.edit

import com.cyvelin.cashier.gen.ui.edit.EditFragment
import kotlinx.coroutines.flow.collectLatest

class ViewCreatedCollector(private val fragment: EditFragment) {

  suspend operator fun invoke() {
    // An empty query asks for the unfiltered list; collectLatest drops a page stream once a newer
    // one arrives.
    fragment.viewModel.search("").collectLatest { ViewCreatedEmitter(fragment)(it) }
  }
}
