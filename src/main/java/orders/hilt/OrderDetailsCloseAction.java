package orders.hilt;

import com.cyvelin.cashier.gen.ui.orders.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ktx.CoroutineKt;

/**
 * No-argument callback that calls k on the fragment's navigation controller and returns Unit.
 */
public final class OrderDetailsCloseAction extends Lambda implements Function0<Object> {
  public final OrderDetailsFragment this$0;

  @Override
  public final Object invoke() {
    CoroutineKt.findNavController(this.this$0).navigateUp();
    return Unit.INSTANCE;
  }

  /**
   * The fragment is stored before the Lambda constructor records an arity of 0.
   */
  public OrderDetailsCloseAction(OrderDetailsFragment orderDetailsFragment) {
    this.this$0 = orderDetailsFragment;
    super(0);
  }
}
