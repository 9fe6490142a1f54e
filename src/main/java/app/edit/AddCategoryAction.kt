package app.edit

import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.ui.edit.EditViewModel

class AddCategoryAction(private val model: EditViewModel, private val category: Category) {

  suspend operator fun invoke() {
    // Writes the category through the repository's category store; this call suspends until the
    // store returns.
    model.repository.categoryStore.insert(category)
  }
}
