/*
 * Suspending block that calls hide on the repository's product store, passing the stored product
 * id and the flag true.
 */
package app.edit

import com.cyvelin.cashier.gen.ui.edit.EditViewModel

class HideProductAction(private val model: EditViewModel, private val productId: Int, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    model.repository.productStore.hide(productId, true)
  }
}
