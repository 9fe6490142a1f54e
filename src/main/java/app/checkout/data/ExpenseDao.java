package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Expense;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The Data Access Object (DAO) for the Expense entity.
 */
public interface ExpenseDao {
    
    /**
     * Inserts a expense into the database.
     *
     * @param expense the expense to insert
     */
    Object insertExpense(Expense expense, Continuation<? super Unit> continuation);

    /**
     * Updates a expense in the database.
     *
     * @param expense the expense to update
     */
    Object updateExpense(Expense expense, Continuation<? super Unit> continuation);


    /**
     * Returns all the expenses.
     *
     */
    ExpenseLiveQuery getAll();

    /**
     * Fetches the count of expenses from the database.
     *
     */
    Object getExpenseCount(Continuation<? super Integer> continuation);

    /**
     * Fetches all the expenses from the database.
     *
     * @return A list of all expenses in the database
     */
    Object getExpenses(Continuation<? super List<Expense>> continuation);
}
