package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspend block that checks out the given items with the given options once it is given a continuation.
 */
public final class ListOptionsSuspendLambda implements Function1 {
  public final OrderDaoImpl owner;
  public final List list;
  public final CheckoutOptions options;

  public ListOptionsSuspendLambda(final OrderDaoImpl owner, final List list, final CheckoutOptions options) {
    this.owner = owner;
    this.list = list;
    this.options = options;
  }

  @Override
  public Object invoke(final Object value) {
    // The checkout call takes the owner, list and options captured at construction; only the
    // continuation is passed when the block is run.
    return OrderDao.DefaultImpls.checkoutOrder(owner, list, options, (Continuation) value);
  }
}
