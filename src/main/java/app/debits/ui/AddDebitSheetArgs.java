/*
 * Holds the two int arguments of the add-debit sheet, a user id and a maximum amount, and rebuilds
 * them from the navigation Bundle that DebitsToAddDebitSheetAction fills under the same keys;
 * equality, hashing and text form all use both fields.
 */
package app.debits.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class AddDebitSheetArgs implements NavArgs {
    public final int maxAmount;
    public final int userId;

    /**
     * Takes userId first and maxAmount second, the same order as DebitsToAddDebitSheetAction.
     */
    public AddDebitSheetArgs(int i, int i2) {
        this.userId = i;
        this.maxAmount = i2;
    }

    public static final AddDebitSheetArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AddDebitSheetArgs.class.getClassLoader());
        // user_id is checked first, so a Bundle missing both keys reports user_id as the missing
        // argument.
        if (bundle.containsKey("user_id")) {
            int i = bundle.getInt("user_id");
            if (bundle.containsKey("max_amount")) {
                return new AddDebitSheetArgs(i, bundle.getInt("max_amount"));
            }
            throw new IllegalArgumentException("Required argument \"max_amount\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddDebitSheetArgs)) {
            return false;
        }
        AddDebitSheetArgs addDebitSheetArgs = (AddDebitSheetArgs) obj;
        return this.userId == addDebitSheetArgs.userId && this.maxAmount == addDebitSheetArgs.maxAmount;
    }

    public int hashCode() {
        // Example: userId 2 and maxAmount 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.maxAmount) + (Integer.hashCode(this.userId) * 31);
    }

    public String toString() {
        return "AddDebitSheetArgs(userId=" + this.userId + ", maxAmount=" + this.maxAmount + ')';
    }
}
