/*
 * Coroutine body for a print request in OrdersViewModel. It captures a table number, the order
 * items and the checkout options. When it runs, it posts one Event to the view model's events,
 * wrapping a CheckoutResponse built from those values and the store value read from preferences.
 * create copies the captured values into a fresh instance each time the block is started, and
 * invoke runs that copy.
 */
package orders.hilt;

import androidx.lifecycle.MutableLiveData;
import app.model.CheckoutResponse;

import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.cyvelin.cashier.gen.ui.orders.OrdersViewModel;
import com.cyvelin.core.data.events.Event;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import runtime.Checks;

@DebugMetadata(c = "com.cyvelin.cashier.gen.ui.orders.OrdersViewModel$printOrder$1", f = "OrdersViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: OrdersViewModel.kt */
public final class PrintOrderCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final CheckoutOptions $options;
  public final List<OrderItem> $orderItems;
  public final int $tableNr;
  public final OrdersViewModel this$0;

  public PrintOrderCoroutine(int i, List<OrderItem> list, CheckoutOptions checkoutOptions, OrdersViewModel ordersViewModel, Continuation<? super PrintOrderCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.$tableNr = i;
    this.$orderItems = list;
    this.$options = checkoutOptions;
    this.this$0 = ordersViewModel;
  }

  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    PrintOrderCoroutine printOrderCoroutine = new PrintOrderCoroutine(this.$tableNr, this.$orderItems, this.$options, this.this$0, (Continuation) continuation);
    return (Continuation<Unit>) (Continuation) printOrderCoroutine;
  }

  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
    return ((PrintOrderCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  public final Object invokeSuspend(Object obj) {
    // Rethrows if the resumed result is a failure. The body has no suspension point, so it
    // finishes in this one call, and the setValue below must run on the main thread, as LiveData
    // requires.
    Checks.throwOnFailure(obj);
    ((MutableLiveData) this.this$0.getEvents()).setValue(new Event(new CheckoutResponse(this.$tableNr, this.$orderItems, false, this.$options, this.this$0.getPreferences().store.get(), 4)));
    return Unit.INSTANCE;
  }
}
