package app.label.support

import com.cyvelin.cashier.gen.ui.label.LabelViewModel

/**
 * Body of the coroutine started by LabelViewModel.addBarcode: stores the barcode for the product.
 */
suspend fun addBarcodeCoroutine(viewModel: LabelViewModel, productId: Int, barcode: String) {
    // Runs inside the view model's coroutine, so the suspend dao call stays off the main thread.
    viewModel.settings.dao.addBarcode(productId, barcode)
}
