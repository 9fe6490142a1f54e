/*
 * Forwards the date picker's confirmed selection unchanged to a one-argument function, here an
 * ExpireDateCallback. That callback stores the selection on the expiry sheet.
 */
package app.inventory.tasks;

import com.cyvelin.cashier.gen.ui.inventory.ExpireSheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionListener implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;

    @Override
    public final void onPositiveButtonClick(Object selection) {
        Function1 callback = this.callback;
        int i1 = ExpireSheet.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // The selection is passed through uncast. ExpireDateCallback casts it to Long.
        callback.invoke(selection);
    }

    public DateSelectionListener(ExpireDateCallback expireDateCallback) { this.callback = expireDateCallback; }
}
