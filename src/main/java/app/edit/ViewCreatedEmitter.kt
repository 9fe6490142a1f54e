/*
 * Submits each paging data value from the empty-query search to the edit fragment's product
 * adapter.
 */
package app.edit

import androidx.paging.PagingData
import com.cyvelin.cashier.gen.ui.edit.EditFragment

class ViewCreatedEmitter(private val fragment: EditFragment) {

  suspend operator fun invoke(value: PagingData<Any>) {
    fragment.productAdapter.submitData(value)
  }
}
