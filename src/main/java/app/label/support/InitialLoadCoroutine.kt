package app.label.support

import com.cyvelin.cashier.gen.ui.label.ProductLabelPickFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Fills the product list with all products (empty search query) when the view is created.
 */
suspend fun initialLoad(fragment: ProductLabelPickFragment) {
    val flow = fragment.viewModel.value.searchProducts("")
    // collectLatest lets each new page set replace one still being submitted.
    flow.collectLatest { fragment.productsAdapter.submitData(it) }
}
