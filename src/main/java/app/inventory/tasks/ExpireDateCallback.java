/*
 * Applies a picked expiry time to ExpireSheet. It stores the time as the sheet's expireDate and
 * shows it, formatted, in the date field. ClickHandler's id 0 branch later reads that expireDate
 * when saving.
 */
package app.inventory.tasks;

import com.cyvelin.cashier.gen.ui.inventory.ExpireSheet;

import java.util.Date;

import app.common.FormatUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.cyvelin.cashier.gen.databinding.SheetExpireBinding;
import androidx.viewbinding.ViewBinding;

public final class ExpireDateCallback extends Lambda implements Function1 {

    public final ExpireSheet sheet;

    @Override
    public final Object invoke(Object o) {
        // The selection must be a Long of milliseconds since the epoch, as new Date(long) expects.
        // A null would fail when unboxed.
        Long it = (Long) o;
        ExpireSheet sheet = this.sheet;
        // expireDate is set before the text so that the stored value, not the displayed string, is
        // what gets saved.
        sheet.expireDate = it;
        ViewBinding binding = sheet.binding;
        Intrinsics.checkNotNull(binding);
        ((SheetExpireBinding) binding).etDate.setText(FormatUtils.format(
                new Date(it)
        ));
        // Returns Unit to satisfy the Function1 contract. The result is not used.
        return Unit.INSTANCE;
    }

    public ExpireDateCallback(ExpireSheet sheet) {
        super(1);
        this.sheet = sheet;
    }
}
