/*
 * Handles a result code from the order details screen. Code 0 shows a cancelled-delete message on
 * the binding root. Codes 1 and 2 clear the view model's first-load flag; 1 then starts an order
 * action, and 2 deletes the fragment's order and navigates up after a delay. Any other code does
 * nothing.
 */
package orders.hilt;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.ui.orders.OrderDetailsFragment;
import com.cyvelin.cashier.gen.ui.orders.OrdersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ktx.CoroutineKt;

import com.cyvelin.cashier.gen.databinding.FragmentOrderItemsBinding;
import app.ui.ToastUtils;

public final class OrderDetailsResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
  public final OrderDetailsFragment this$0;

  @Override
  public final Unit invoke(Object obj) {
    // The boxed argument must be a Number; its int value picks the branch.
    invoke(((Number) obj).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(int i) {
    if (i == 0) {
      FragmentOrderItemsBinding orderDetailsBinding = (FragmentOrderItemsBinding) this.this$0.binding;
      // This throws if the fragment's binding is null, so code 0 must arrive while the view
      // exists.
      Intrinsics.checkNotNull(orderDetailsBinding);
      CoordinatorLayout coordinatorLayout = orderDetailsBinding.root;
      Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
      String string = this.this$0.getString(R.string.canceled_delete_order);
      Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.canceled_delete_order)");
      ToastUtils.showMessage(coordinatorLayout, string);
    } else if (i == 1) {
      OrderDetailsFragment orderDetailsFragment = this.this$0;
      orderDetailsFragment.getViewModel().setFirstLoad(false);
      OrdersViewModel viewModel = this.this$0.getViewModel();
      l5.a_2.v(CoroutineKt.viewModelScope(viewModel), null, 0, new OrderActionCoroutine(viewModel, null), 3);
    } else if (i == 2) {
      OrderDetailsFragment orderDetailsFragment2 = this.this$0;
      orderDetailsFragment2.getViewModel().setFirstLoad(false);
      this.this$0.getViewModel().deleteOrder(this.this$0.getArgs().order);
      // OrderDetailsRefreshAction checks that the fragment is still added and has a view before
      // navigating up, since 300 ms may outlast the screen.
      ToastUtils.runDelayed(300L, new OrderDetailsRefreshAction(this.this$0));
    }
  }

  public OrderDetailsResultHandler(OrderDetailsFragment orderDetailsFragment) {
    super(1);
    this.this$0 = orderDetailsFragment;
  }
}
