/*
 * Tells DiffUtil how to compare two Expense lists: rows are the same item when their ids match,
 * and need no rebind when the two objects are equal.
 */
package app.adapters;

import com.cyvelin.cashier.gen.model.local.models.Expense;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final ExpenseDiffCallback INSTANCE = new ExpenseDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        Expense oldItem = (Expense) oldObject;
        Expense newItem = (Expense) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Uses Expense equality, null-safe through Intrinsics.areEqual, so any difference equals
        // sees makes the row rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        Expense oldItem = (Expense) oldObject;
        Expense newItem = (Expense) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Id alone decides identity, so an edited expense keeps its row and only rebinds.
        return oldItem.getId() == newItem.getId();
    }
}
