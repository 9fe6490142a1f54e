/*
 * Writes the discount picked on the discount sheet into the cart view model's checkout options,
 * where CheckoutOptionsHandler later copies it onto newly chosen options.
 */
package app.cart.coroutines;

import com.cyvelin.cashier.gen.ui.cart.CartFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DiscountSetter extends Lambda implements Function1 {
    public final CartFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and truncated to int, so 12.7 would become 12.
        int intValue = ((Number) obj).intValue();
        CartFragment cartFragment = this.fragment;
        int cartDefault = CartFragment.DEFAULT_VALUE;
        cartFragment.getViewModel().checkoutOptions.setDiscount(intValue);
        return Unit.INSTANCE;
    }

    public DiscountSetter(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }
}
