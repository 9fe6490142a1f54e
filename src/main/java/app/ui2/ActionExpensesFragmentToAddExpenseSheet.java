/*
 * Navigation action to the add-expense sheet carrying one optional Expense; arguments, equality,
 * hash and text form all derive from that one field.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.Expense;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionExpensesFragmentToAddExpenseSheet implements NavDirections {

    public final Expense expense;

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Expense expense = this.expense;
        Bundle bundle = new Bundle();
        // The checks are on the declared class, not the value, so a null expense is still stored
        // under "expense"; a type that was neither Parcelable nor Serializable would leave the
        // bundle empty.
        if (Parcelable.class.isAssignableFrom(Expense.class)) {
            bundle.putParcelable("expense", expense);
        } else if (Serializable.class.isAssignableFrom(Expense.class)) {
            bundle.putSerializable("expense", (Serializable) (Object) expense);
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_expensesFragment_to_addExpenseSheet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionExpensesFragmentToAddExpenseSheet)) {
            return false;
        }
        ActionExpensesFragmentToAddExpenseSheet actionExpensesFragmentToAddExpenseSheet = (ActionExpensesFragmentToAddExpenseSheet) obj;
        // areEqual treats two nulls as equal, matching the 0 hash for null.
        return Intrinsics.areEqual(this.expense, actionExpensesFragmentToAddExpenseSheet.expense);
    }

    @Override
    public final int hashCode() {
        Expense expense = this.expense;
        return expense == null ? 0 : expense.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.a_2.f("ActionExpensesFragmentToAddExpenseSheet(expense=");
        sb.append(this.expense);
        // Gives, for example, ActionExpensesFragmentToAddExpenseSheet(expense=null) for the
        // no-argument form.
        sb.append(')');
        return sb.toString();
    }

    public ActionExpensesFragmentToAddExpenseSheet(Expense expense) {
        this.expense = expense;
    }

    /**
     * No-argument form: the bundle carries a null expense.
     */
    public ActionExpensesFragmentToAddExpenseSheet() {
        this(null);
    }
}
