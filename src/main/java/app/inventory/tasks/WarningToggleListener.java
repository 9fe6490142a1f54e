/*
 * Enables the warning field of the add-to-inventory sheet when its checkbox is checked, and clears
 * and disables it when unchecked. AmountToggleListener also disables this checkbox and unchecks it
 * when the amount box is turned off.
 */
package app.inventory.tasks;

import android.widget.CompoundButton;

import app.parcel.ViewInflater;

import com.cyvelin.cashier.gen.ui.inventory.AddToInventorySheet;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import com.cyvelin.cashier.gen.databinding.SheetAddAmountBinding;

import androidx.viewbinding.ViewBinding;

public final class WarningToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final AddToInventorySheet sheet;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        AddToInventorySheet sheet = this.sheet;
        int i1 = AddToInventorySheet.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        // Clearing before disabling leaves no warning value in a field the user cannot edit.
        if (!z) {
            ViewBinding binding = sheet.binding;
            Intrinsics.checkNotNull(binding);
            ((SheetAddAmountBinding) binding).etWarning.setText("");

            binding = sheet.binding;
            Intrinsics.checkNotNull(binding);
            TextInputEditText warning = ((SheetAddAmountBinding) binding).etWarning;
            Intrinsics.checkNotNullExpressionValue(warning, "binding.etWarning");
            ViewInflater.disable(warning);
        } else {
            // Checking only re-enables the field. Text cleared by an earlier uncheck is not
            // restored, so the user must enter the warning again.
            ViewBinding binding = sheet.binding;
            Intrinsics.checkNotNull(binding);
            TextInputEditText warning = ((SheetAddAmountBinding) binding).etWarning;
            Intrinsics.checkNotNullExpressionValue(warning, "binding.etWarning");
            ViewInflater.enable(warning);
        }
    }

    /**
     * The sheet is kept so that sheet.binding is read at toggle time. The binding must be non-null
     * then, or checkNotNull throws.
     */
    public WarningToggleListener(AddToInventorySheet sheet) {
        this.sheet = sheet;
    }
}
