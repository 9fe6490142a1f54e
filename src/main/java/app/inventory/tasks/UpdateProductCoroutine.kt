/*
 * When launched, writes the whole product through the product DAO, using the object held since
 * construction, so edits made to it before the block runs are included. The scope and the third
 * constructor argument play no part.
 */
package app.inventory.tasks

import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.inventory.InventoryViewModel

/**
 * Project class (missing from the first commit, written from its caller ButtonClickListener): the
 * inventory screen's save of a product whose amounts were changed in the add-to-inventory sheet.
 */
class UpdateProductCoroutine(private val model: InventoryViewModel, private val product: Product, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // Overwrites the stored product, with its new quantity and tracking values, through the product store.
    model.repository.productDao.updateProduct(product)
  }
}
