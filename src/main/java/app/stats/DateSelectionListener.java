/*
 * Forwards the date picker's confirmed selection, unchanged, to the callback passed to the
 * constructor, which is a StatsDateHandler.
 */
package app.stats;

import com.cyvelin.cashier.gen.ui.stats.StatsFragment;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

/**
 * Passes a date picker selection on to a callback.
 */
public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;

    public DateSelectionListener(StatsDateHandler callback1) {
        this.callback = callback1;
    }

    @Override
    public final void onPositiveButtonClick(Object selectedDate) {
        int defaultValue = StatsFragment.DEFAULT_VALUE;
        Function1 tmp0 = callback;
        // StatsDateHandler casts the selection to Long, so a picker whose selection is not a Long
        // fails there.
        tmp0.invoke(selectedDate);
    }
}
