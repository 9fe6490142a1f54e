package app.checkout.data;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspend block that builds the order summary for a fixed id once it is given a continuation.
 */
public final class IntArgSuspendLambda implements Function1 {
  public final OrderDaoImpl db;
  public final int arg;

  public IntArgSuspendLambda(final OrderDaoImpl db, final int arg) {
    this.db = db;
    this.arg = arg;
  }

  @Override
  public Object invoke(final Object value) {
    // arg is bound at construction; only the continuation arrives as the invoke argument.
    return OrderDao.DefaultImpls.getOrderSummary(db, arg, (Continuation) value);
  }
}
