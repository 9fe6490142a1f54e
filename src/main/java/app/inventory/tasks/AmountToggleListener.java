/*
 * Reacts to the amount checkbox on the add-to-inventory sheet by switching the amount field, the
 * warning field and the warning checkbox on or off together. Every step re-reads sheet.binding,
 * and checkNotNull fails fast if the sheet has no binding at that moment. WarningToggleListener
 * works on the same sheet's warning controls, and this listener overrides its state whenever the
 * amount box changes.
 */
package app.inventory.tasks;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.parcel.ViewInflater;

import com.cyvelin.cashier.gen.ui.inventory.AddToInventorySheet;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import com.cyvelin.cashier.gen.databinding.SheetAddAmountBinding;

import androidx.viewbinding.ViewBinding;

public final class AmountToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The sheet whose binding is read on every toggle.
     */
    public final AddToInventorySheet sheet;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        AddToInventorySheet sheet = this.sheet;
        int i1 = AddToInventorySheet.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        // On uncheck, both texts are cleared before the controls are disabled, so no stale amount
        // or warning stays in a field the user can no longer edit.
        if (!z) {
            ViewBinding binding = sheet.binding;
            Intrinsics.checkNotNull(binding);
            ((SheetAddAmountBinding) binding).etAmount.setText("");
            binding = sheet.binding;
            Intrinsics.checkNotNull(binding);
            ((SheetAddAmountBinding) binding).etWarning.setText("");

            binding = sheet.binding;
            Intrinsics.checkNotNull(binding);
            TextInputEditText amount = ((SheetAddAmountBinding) binding).etAmount;
            Intrinsics.checkNotNullExpressionValue(amount, "binding.etAmount");
            ViewInflater.disable(amount);

            binding = sheet.binding;
            Intrinsics.checkNotNull(binding);
            TextInputEditText warning = ((SheetAddAmountBinding) binding).etWarning;
            Intrinsics.checkNotNullExpressionValue(warning, "binding.etWarning");
            ViewInflater.disable(warning);

            binding = sheet.binding;
            Intrinsics.checkNotNull(binding);
            CheckBox cbWarning = ((SheetAddAmountBinding) binding).cbWarning;
            Intrinsics.checkNotNullExpressionValue(cbWarning, "binding.cbWarning");
            ViewInflater.disable(cbWarning);

            // Unchecking the warning box last means it is off when the amount box is checked
            // again. The warning text was already cleared above.
            binding = sheet.binding;
            Intrinsics.checkNotNull(binding);
            ((SheetAddAmountBinding) binding).cbWarning.setChecked(false);
        } else {
            // Checking re-enables all three controls. The cleared texts are not restored, and the
            // warning box stays unchecked until the user ticks it.
            ViewBinding binding = sheet.binding;
            Intrinsics.checkNotNull(binding);
            TextInputEditText amount = ((SheetAddAmountBinding) binding).etAmount;
            Intrinsics.checkNotNullExpressionValue(amount, "binding.etAmount");
            ViewInflater.enable(amount);
            binding = sheet.binding;
            Intrinsics.checkNotNull(binding);
            TextInputEditText warning = ((SheetAddAmountBinding) binding).etWarning;
            Intrinsics.checkNotNullExpressionValue(warning, "binding.etWarning");
            ViewInflater.enable(warning);
            binding = sheet.binding;
            Intrinsics.checkNotNull(binding);
            CheckBox cbWarning = ((SheetAddAmountBinding) binding).cbWarning;
            Intrinsics.checkNotNullExpressionValue(cbWarning, "binding.cbWarning");
            ViewInflater.enable(cbWarning);
        }
    }

    /**
     * Kept for later toggles, so the binding is looked up when each change happens and not when
     * the listener is built.
     */
    public AmountToggleListener(AddToInventorySheet sheet) {
        this.sheet = sheet;
    }
}
