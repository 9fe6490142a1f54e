package app.cart.coroutines;

import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions;
import com.cyvelin.cashier.gen.ui.cart.CartFragment;
import com.cyvelin.cashier.gen.ui.cart.CartViewModel;

import app.concurrent.CoroutineHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Replaces the view model's checkout options with the sheet's, keeping the chosen discount, and then emits a cart event.
 */
public final class CheckoutOptionsHandler extends Lambda implements Function1 {
    public final CartFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        CheckoutOptions checkoutOptions = (CheckoutOptions) obj;
        Intrinsics.checkNotNullParameter(checkoutOptions, "it");
        CartFragment cartFragment = this.fragment;
        int cartDefault = CartFragment.DEFAULT_VALUE;
        CartViewModel viewModel = cartFragment.getViewModel();
        viewModel.getClass();
        // The options are assigned before the event is emitted, so anything reacting to the event
        // sees the new values.
        // The customer sheet sends discount 0; the discount chosen on the discount sheet stays.
        checkoutOptions.setDiscount(viewModel.checkoutOptions.getDiscount());
        viewModel.checkoutOptions = checkoutOptions;
        // The emit runs in the fragment's lifecycle scope and is cancelled if the fragment is
        // destroyed.
        CoroutineHelper.launch(CoroutineHelper.lifecycleScope(this.fragment), null, 0, new CartEventEmitter(null), 3);
        return Unit.INSTANCE;
    }

    public CheckoutOptionsHandler(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }
}
