/*
 * Callable that submits each paging data value it receives to the edit fragment's product adapter.
 */
package app.edit

import androidx.paging.PagingData
import com.cyvelin.cashier.gen.ui.edit.EditFragment

class SearchQueryEmitter(private val fragment: EditFragment) {

  suspend operator fun invoke(value: PagingData<Any>) {
    fragment.productAdapter.submitData(value)
  }
}
