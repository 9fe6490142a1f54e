package app.edit

import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.ui.edit.EditViewModel

class UpdateCategoryAction(private val model: EditViewModel, private val category: Category) {

  suspend operator fun invoke() {
    // Overwrites the stored category with this object's values through the category store.
    model.repository.categoryStore.update(category)
  }
}
