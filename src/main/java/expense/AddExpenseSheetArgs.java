/*
 * Holds the optional Expense passed as navigation arguments to a sheet. fromBundle reads it from a
 * Bundle under the "expense" key and leaves it null when that key is absent. Equality, hashing and
 * toString all depend only on that one field.
 */
package expense;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import androidx.navigation.v_2;

import com.cyvelin.cashier.gen.model.local.models.Expense;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AddExpenseSheetArgs implements NavArgs {
    public final Expense expense;

    public AddExpenseSheetArgs() {
        this((Expense) null);
    }

    /**
     * The class loader is set before reading so that the stored Expense can be rebuilt with this
     * app's classes. The Parcelable/Serializable test depends only on the Expense class itself, so
     * it gives the same result on every call. When it fails, an UnsupportedOperationException is
     * thrown rather than returning arguments.
     */
    public static final AddExpenseSheetArgs fromBundle(Bundle bundle) {
        Expense expense;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(AddExpenseSheetArgs.class.getClassLoader());
        if (bundle.containsKey("expense")) {
            if (Parcelable.class.isAssignableFrom(Expense.class) || Serializable.class.isAssignableFrom(Expense.class)) {
                expense = (Expense) bundle.get("expense");
            } else {
                throw new UnsupportedOperationException(v_2.a(Expense.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            expense = null;
        }
        return new AddExpenseSheetArgs(expense);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddExpenseSheetArgs)) {
            return false;
        }
        AddExpenseSheetArgs addExpenseSheetArgs = (AddExpenseSheetArgs) obj;
        if (!Intrinsics.areEqual(this.expense, addExpenseSheetArgs.expense)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Expense expense = this.expense;
        // A null expense hashes to 0, which matches equals: Intrinsics.areEqual treats two null
        // expenses as equal.
        if (expense == null) {
            return 0;
        }
        return expense.hashCode();
    }

    public final String toString() {
        StringBuilder sb = android.support.v4.media.a_2.f("AddExpenseSheetArgs(expense=");
        sb.append(this.expense);
        sb.append(')');
        return sb.toString();
    }

    public AddExpenseSheetArgs(Expense expense) {
        this.expense = expense;
    }
}
