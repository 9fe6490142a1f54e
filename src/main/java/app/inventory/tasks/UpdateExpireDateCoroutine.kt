/*
 * Makes one DAO write when launched: updateCreationDate receives the product id and the date
 * exactly as given. Neither the scope nor the completion argument plays any part.
 */
package app.inventory.tasks

import com.cyvelin.cashier.gen.ui.inventory.InventoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Missing project class, written from its caller (the expire sheet's save button): it writes the
 * product's expiry date, or clears it when date is null.
 */
internal class UpdateExpireDateCoroutine(
    private val viewModel: InventoryViewModel,
    private val productId: Int,
    private val date: Long?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.productDao.updateCreationDate(productId, date)
    }
}
