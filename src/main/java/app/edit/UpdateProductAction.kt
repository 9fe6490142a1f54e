/*
 * Suspending block that writes the given product as an update through the product store of the
 * edit view model's repository.
 */
package app.edit

import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.edit.EditViewModel

class UpdateProductAction(private val model: EditViewModel, private val product: Product, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    model.repository.productStore.updateProduct(product)
  }
}
