/*
 * Suspending block that inserts the given product into the product store of the edit view model's
 * repository.
 */
package app.edit

import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.edit.EditViewModel

class AddProductAction(private val model: EditViewModel, private val product: Product, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    model.repository.productStore.insertProduct(product)
  }
}
