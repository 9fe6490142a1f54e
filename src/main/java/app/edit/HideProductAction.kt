package app.edit

import com.cyvelin.cashier.gen.ui.edit.EditViewModel

class HideProductAction(private val model: EditViewModel, private val productId: Int) {

  suspend operator fun invoke() {
    // Marks the product hidden by id rather than deleting its row.
    model.repository.productStore.hide(productId, true)
  }
}
