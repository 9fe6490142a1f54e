package app.stats

import com.cyvelin.cashier.gen.ui.stats.StatsViewModel

// Body of StatsViewModel.getOrderItemsCountToday: keeps today's products that have a quantity
// and publishes the full list
internal suspend fun StatsViewModel.orderItemsCountToday(todayStart: Long) {
    val products = repository.r.getProductsByCategory(todayStart)
    // A null quantity counts as 0, so such products are left out of soldProducts.
    this.products = products.filter { (it.quantity ?: 0) > 0 }
    mutableProducts.value = products
}
