// Project class written from its caller, the home screen's category chips (CategorySelectHandler):
// it shows the products of the picked category in the home grid.
package products

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.home.ProductsLoadCoroutine
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.home.HomeFragment
import kotlinx.coroutines.launch

/**
 * Nothing is drawn here: each list the observed data delivers is passed straight to
 * ProductsLoadCoroutine, which fills the grid.
 */
class ProductListObserver(private val fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") type: Int) :
    Observer<List<Product>> {
    /** Each new list of the category replaces what the grid shows. */
    override fun onChanged(value: List<Product>) {
        // The load runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed, and a list arriving after that is never shown.
        fragment.lifecycleScope.launch { ProductsLoadCoroutine(fragment, value)() }
    }
}
