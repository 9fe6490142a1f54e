/*
 * Settles a user's outstanding debit balance by subtracting the paid sum from the pending sum and
 * inserting a new PAID debit of that difference, dated now. deleteDebit runs it through
 * withTransaction, which supplies the continuation as its argument.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.enums.DebitStatus;
import com.cyvelin.cashier.gen.model.local.models.Debit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class DebitSettleLambda implements Function1 {
  public final DebitDaoImpl debitDao;
  public final int userId;

  public DebitSettleLambda(DebitDaoImpl debitDao, int userId) {
    this.debitDao = debitDao;
    this.userId = userId;
  }

  @Override
  public final Object invoke(Object o) {
    Continuation continuation = (Continuation) o;
    // Pending 500 and paid 200 give 300; a negative difference is stored as it is.
    int pendingSumByUser = this.debitDao.getPendingSumByUser(this.userId) - this.debitDao.getPaidSumByUser(this.userId);
    // details, creationDate and id take their default values
    Object insertDebit = this.debitDao.insertDebit(new Debit(this.userId, pendingSumByUser, null, DebitStatus.PAID.getValue(), new java.util.Date(), 0), continuation);
    // If the insert suspends, the suspension marker is passed up so the coroutine resumes later;
    // otherwise Unit signals completion.
    return insertDebit == CoroutineSingletons.COROUTINE_SUSPENDED ? insertDebit : Unit.INSTANCE;
  }
}
