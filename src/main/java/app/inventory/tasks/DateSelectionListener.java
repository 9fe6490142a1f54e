package app.inventory.tasks;

import com.cyvelin.cashier.gen.ui.inventory.ExpireSheet;

import functions.Function1;
import jvm.Intrinsics;

/**
 * Adapts the date picker's selection listener to a Function1 callback.
 */
public final class DateSelectionListener implements com.google.android.material.datepicker.u_2 {
    public final Function1 callback;

    @Override
    public final void a(Object selection) {
        Function1 callback = this.callback;
        int i1 = ExpireSheet.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // The raw selection is passed through uncast. The callback casts it to Long.
        callback.invoke(selection);
    }

    public DateSelectionListener(ExpireDateCallback expireDateCallback) { this.callback = expireDateCallback; }
}
