package app.edit

import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.ui.edit.EditViewModel

class DeleteCategoryAction(private val model: EditViewModel, private val category: Category) {

  suspend operator fun invoke() {
    // Removes the given category through the category store, identified by the passed object.
    model.repository.categoryStore.delete(category)
  }
}
