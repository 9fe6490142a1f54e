package orders.hilt;

import com.cyvelin.cashier.gen.ui.orders.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ktx.CoroutineKt;

/**
 * No-argument callback that calls navigateUp on the fragment's navigation controller and returns
 * Unit.
 */
public final class OrderDetailsCloseAction extends Lambda<Object> implements Function0<Object> {
  public final OrderDetailsFragment this$0;

  @Override
  public final Object invoke() {
    CoroutineKt.findNavController(this.this$0).navigateUp();
    return Unit.INSTANCE;
  }

  /**
   * The Lambda constructor records an arity of 0, then the fragment is stored.
   */
  public OrderDetailsCloseAction(OrderDetailsFragment orderDetailsFragment) {
    super(0);
    this.this$0 = orderDetailsFragment;
  }
}
