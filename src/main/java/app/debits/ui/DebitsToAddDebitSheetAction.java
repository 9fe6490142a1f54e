/*
 * Describes the navigation from the debits screen to the add-debit sheet, packing the user id and
 * maximum amount into a Bundle under the keys AddDebitSheetArgs.fromBundle reads.
 */
package app.debits.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyvelin.cashier.gen.R;

public final class DebitsToAddDebitSheetAction implements NavDirections {
    public final int maxAmount;
    public final int userId;

    /**
     * Argument order is userId then maxAmount.
     */
    public DebitsToAddDebitSheetAction(int i, int i2) {
        this.userId = i;
        this.maxAmount = i2;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_debitsFragment_to_addDebitSheet;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Renaming either key breaks AddDebitSheetArgs.fromBundle, which throws when a key is
        // missing.
        bundle.putInt("user_id", this.userId);
        bundle.putInt("max_amount", this.maxAmount);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebitsToAddDebitSheetAction)) {
            return false;
        }
        DebitsToAddDebitSheetAction debitsToAddDebitSheetAction = (DebitsToAddDebitSheetAction) obj;
        return this.userId == debitsToAddDebitSheetAction.userId && this.maxAmount == debitsToAddDebitSheetAction.maxAmount;
    }

    public int hashCode() {
        // Same formula as AddDebitSheetArgs: userId 1 and maxAmount 500 give 31 + 500 = 531.
        return Integer.hashCode(this.maxAmount) + (Integer.hashCode(this.userId) * 31);
    }

    public String toString() {
        // The text uses the action name, not the class name.
        return "ActionDebitsFragmentToAddDebitSheet(userId=" + this.userId + ", maxAmount=" + this.maxAmount + ')';
    }
}
