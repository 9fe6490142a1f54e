/*
 * Loads seven counts one after another from repository.q and reportRepository.dao inside the
 * calling coroutine, then publishes them together as one Stats, with any null count shown as 0.
 */
package app.stats

import app.model.Stats
import com.cyvelin.cashier.gen.ui.stats.StatsViewModel

// Body of StatsViewModel.getStats: loads each count in turn and publishes them together
internal suspend fun StatsViewModel.fetchStats(today: Long) {
    // Only the first three queries take today; the four after them take no argument.
    val salesToday = repository.q.countDebits(today)
    val salesThisWeek = repository.q.countOrdersSince(today)
    val salesThisMonth = repository.q.countDebitsSince(today)
    val itemsToday = repository.q.countOrders()
    val itemsThisWeek = repository.q.countPendingOrders()
    val itemsThisMonth = repository.q.countProducts()
    val newItemCount = reportRepository.dao.getExpenseCount()
    // Assigned only after every query has returned, so observers never see a partly filled Stats;
    // a query that throws leaves the previous value in place.
    mutableStats.value = Stats(
        salesToday ?: 0,
        salesThisWeek ?: 0,
        salesThisMonth ?: 0,
        itemsToday ?: 0,
        itemsThisWeek ?: 0,
        itemsThisMonth ?: 0,
        newItemCount ?: 0
    )
}
