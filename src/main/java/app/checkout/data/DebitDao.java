/*
 * Declares debit access: a delete by id, a count and an insert as Kotlin suspend functions, and
 * observeDebits, which returns a Flow for a given uid.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Debit;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DebitDao {
    Object deleteDebit(int id, Continuation<? super Unit> continuation);

    Object getDebitCount(Continuation<? super Integer> continuation);

    Object insertDebit(Debit debit, Continuation<? super Unit> continuation);

    public Flow observeDebits(int uid);
}
