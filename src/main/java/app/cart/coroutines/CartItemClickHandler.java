/*
 * Handles click events from cart item rows. A delete click removes the item through a coroutine
 * launched from the cart view model, and an edit click navigates to the quantity dialog for that
 * item. Any other event type does nothing, and every call returns Unit.
 */
package app.cart.coroutines;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.cyvelin.cashier.gen.ui.cart.CartFragment;
import com.cyvelin.cashier.gen.ui.cart.CartViewModel;

import uievents.OrderItemEvent;
import app.common.CoroutineKt;
import app.ui.UiHelper;
import app.concurrent.CoroutineHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CartItemClickHandler extends Lambda implements Function1 {
    public final CartFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        OrderItemEvent orderItemEvent = (OrderItemEvent) obj;
        Intrinsics.checkNotNullParameter(orderItemEvent, "it");
        if (orderItemEvent instanceof OrderItemEvent.DeleteClicked) {
            CartFragment cartFragment = this.fragment;
            int cartDefault = CartFragment.DEFAULT_VALUE;
            CartViewModel orderViewModel = cartFragment.getViewModel();
            OrderItem orderItem = ((OrderItemEvent.DeleteClicked) orderItemEvent).orderItem;
            orderViewModel.getClass();
            Intrinsics.checkNotNullParameter(orderItem, "orderProduct");
            // The deletion runs in a scope taken from the view model, not from the fragment, and
            // DeleteItemCoroutine receives both the view model and the item to remove.
            CoroutineHelper.launch(CoroutineKt.viewModelScope(orderViewModel), null, 0, new DeleteItemCoroutine(orderViewModel, orderItem, null), 3);
        } else if (orderItemEvent instanceof OrderItemEvent.EditClicked) {
            CartFragment cartFragment2 = this.fragment;
            OrderItem orderItem2 = ((OrderItemEvent.EditClicked) orderItemEvent).orderItem;
            int cartDefault = CartFragment.DEFAULT_VALUE;
            cartFragment2.getClass();
            // Only the item's id is passed on, so the dialog receives the id and not the OrderItem
            // object itself.
            UiHelper.navigate(new ActionCartToQuantityDialog(orderItem2.getId()), cartFragment2);
        }
        return Unit.INSTANCE;
    }

    public CartItemClickHandler(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }
}
