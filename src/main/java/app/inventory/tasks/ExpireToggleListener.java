/*
 * Listens to the expiry checkbox on ExpireSheet. When the box is unchecked it drops the stored
 * expireDate and empties the date field, so a later re-check starts with no date until the picker
 * supplies one. Checking the box changes nothing here.
 */
package app.inventory.tasks;

import android.widget.CompoundButton;

import com.cyvelin.cashier.gen.ui.inventory.ExpireSheet;

import kotlin.jvm.internal.Intrinsics;

import com.cyvelin.cashier.gen.databinding.SheetExpireBinding;

import androidx.viewbinding.ViewBinding;

public final class ExpireToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ExpireSheet sheet;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        ExpireSheet sheet = this.sheet;
        int i1 = ExpireSheet.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        // Only the uncheck is handled. A checked box with an empty date field is caught by
        // ClickHandler's id 0 branch, which shows an error.
        if (!z) {
            sheet.expireDate = null;
            ViewBinding binding = sheet.binding;
            Intrinsics.checkNotNull(binding);
            ((SheetExpireBinding) binding).etDate.setText("");
        }
    }

    public ExpireToggleListener(ExpireSheet sheet) { this.sheet = sheet; }
}
