package app.home

import com.cyvelin.cashier.gen.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

internal class ReloadProductsCoroutine(private val fragment: HomeFragment) {

    suspend operator fun invoke() {
        // Unlike setup and search, the current list stays visible until the new data is submitted.
        fragment.viewModel.searchProducts("").collectLatest {
            fragment.productsAdapter.submitData(it)
        }
    }
}
