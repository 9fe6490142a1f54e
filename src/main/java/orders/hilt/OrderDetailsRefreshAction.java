package orders.hilt;

import com.cyvelin.cashier.gen.ui.orders.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ktx.CoroutineKt;

/**
 * Run after a delay once an order is deleted; calls navigateUp on the fragment's navigation
 * controller while the fragment still has its view.
 */
public final class OrderDetailsRefreshAction extends Lambda<Object> implements Function0<Object> {
  public final OrderDetailsFragment this$0;

  @Override
  public final Object invoke() {
    if (this.this$0.isAdded() && this.this$0.getView() != null) {
      CoroutineKt.findNavController(this.this$0).navigateUp();
    }
    return Unit.INSTANCE;
  }

  /**
   * Keeps the fragment so the delayed call can still find its navigation controller.
   */
  public OrderDetailsRefreshAction(OrderDetailsFragment orderDetailsFragment) {
    super(0);
    this.this$0 = orderDetailsFragment;
  }
}
