/*
 * Callback that takes a date picker selection as a Long. It hands the fragment's view model and
 * that date to a FetchCurrentTask, then to a PreviewFirstOrderItemsTask, and starts each one
 * through the same launching call.
 */
package app.stats;

import com.cyvelin.cashier.gen.ui.stats.StatsFragment;
import com.cyvelin.cashier.gen.ui.stats.StatsViewModel;

import kotlin.Unit;

import k7.w0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Starts the view model's loading tasks for a selected date.
 */
public final class StatsDateHandler extends Lambda implements Function1 {
    public final StatsFragment fragment;

    public StatsDateHandler(StatsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object selectedDate) {
        // A selection that is not a Long throws ClassCastException here, and a null one throws
        // when it is unboxed below.
        Long date = (Long) selectedDate;
        StatsFragment fragment = this.fragment;
        int defaultValue = StatsFragment.DEFAULT_VALUE;
        StatsViewModel viewModel = fragment.getViewModel();
        long dateValue = date;
        l5.a_2.v(w0_2.T(viewModel), null, 0, new FetchCurrentTask(viewModel, dateValue, null), 3);
        StatsViewModel previewViewModel = this.fragment.getViewModel();
        long previewDateValue = date;
        l5.a_2.v(w0_2.T(previewViewModel), null, 0, new PreviewFirstOrderItemsTask(previewViewModel, previewDateValue, null), 3);
        // Function1 must return a value, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
