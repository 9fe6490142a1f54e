// Project classes written from their Java callers (StatsFragment, StatsDateHandler), which start
// the stats loads as `new X(viewModel, date, null)` blocks; each runs the load for that date.
package app.stats

import com.cyvelin.cashier.gen.ui.stats.StatsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the sums and counts of the day and month of date into the view model's stats. */
open class StatsFetchCoroutine(
    private val viewModel: StatsViewModel,
    private val date: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The date is fixed when the block is built, so every invocation reloads the same day and
     * month. Loading another date needs a new block. The call runs in whichever coroutine invokes
     * the block, and the block's result is whatever fetchStats returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchStats(date)
}

/** Loads how much of each product was sold on the day of date, for the daily report. */
open class OrderItemsCountTodayCoroutine(
    private val viewModel: StatsViewModel,
    private val date: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * As with the stats load, the date is fixed at construction, so a repeated invocation counts
     * the same day again. A different day needs a new block. The work and its result are those of
     * orderItemsCountToday.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.orderItemsCountToday(date)
}

/** The stats load for the date picked in the calendar. */
class FetchCurrentTask(viewModel: StatsViewModel, date: Long, completion: Continuation<*>?) :
    StatsFetchCoroutine(viewModel, date, completion)

/** The sold-products load for the date picked in the calendar. */
class PreviewFirstOrderItemsTask(viewModel: StatsViewModel, date: Long, completion: Continuation<*>?) :
    OrderItemsCountTodayCoroutine(viewModel, date, completion)
