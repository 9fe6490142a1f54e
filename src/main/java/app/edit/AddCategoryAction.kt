/*
 * Suspending block that inserts the given category into the category store of the edit view
 * model's repository.
 */
package app.edit

import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.ui.edit.EditViewModel

class AddCategoryAction(private val model: EditViewModel, private val category: Category, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    model.repository.categoryStore.insertCategory(category)
  }
}
