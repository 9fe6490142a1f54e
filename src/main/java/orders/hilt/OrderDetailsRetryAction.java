package orders.hilt;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.ui.orders.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ktx.CoroutineKt;

/**
 * No-argument callback; its body is the same as the close action, calling navigateUp on the
 * navigation controller while the details screen is the current one.
 */
public final class OrderDetailsRetryAction extends Lambda<Object> implements Function0<Object> {
  public final OrderDetailsFragment this$0;

  @Override
  public final Object invoke() {
    // A whole order deleted empties its list too, and its close action has gone back already.
    if (this.this$0.isAdded()
        && CoroutineKt.findNavController(this.this$0).getCurrentDestination().getId() == R.id.orderDetailsFragment) {
      CoroutineKt.findNavController(this.this$0).navigateUp();
    }
    return Unit.INSTANCE;
  }

  /**
   * Stores the owning fragment; the arity passed to Lambda is 0.
   */
  public OrderDetailsRetryAction(OrderDetailsFragment orderDetailsFragment) {
    super(0);
    this.this$0 = orderDetailsFragment;
  }
}
