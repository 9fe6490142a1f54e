// Project class written from its caller, the home screen's product handler (ProductAddHandler):
// what a tap on a product card of the home grid reports.
package results

import com.cyvelin.cashier.gen.model.local.models.Product

sealed class ProductResult {
    /** The product is not ready to be sold yet; the home screen does nothing with it. */
    object Loading : ProductResult()

    /** The tapped product, which the home screen adds to the cart. */
    class Success(@JvmField val product: Product) : ProductResult()
}
