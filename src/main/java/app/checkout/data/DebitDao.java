package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.Debit;

import bb.d0_2;
import ga.k_2;
import ka.d_2;

/**
 * Suspend methods that return Integer yield it through the continuation.
 */
public interface DebitDao {
    Object deleteDebit(int id, d_2<? super k_2> continuation);

    Object getDebitCount(d_2<? super Integer> continuation);

    Object insertDebit(Debit debit, d_2<? super k_2> continuation);

    public d0_2 observeDebits(int uid);
}
