package app.stats;

import com.cyvelin.cashier.gen.ui.stats.StatsFragment;
import com.google.android.material.datepicker.u_2;

import qa.l_2;

/**
 * Passes a date picker selection on to a callback.
 */
public final class DateSelectionListener implements u_2 {
    public final l_2 callback;

    public DateSelectionListener(StatsDateHandler callback1) {
        this.callback = callback1;
    }

    @Override
    public final void a(Object selectedDate) {
        int defaultValue = StatsFragment.DEFAULT_VALUE;
        l_2 tmp0 = callback;
        tmp0.r(selectedDate);
    }
}
