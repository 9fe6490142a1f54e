/*
 * Reacts to product state updates on the pick fragment by navigating to the label settings screen
 * with the selected product as its argument.
 */
package app.label.support;

import app.state.ProductState;
import app.ui.UiHelper;

import com.cyvelin.cashier.gen.model.local.models.Product;
import com.cyvelin.cashier.gen.ui.label.ProductLabelPickFragment;

public final class ResultObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductLabelPickFragment fragment;

    public ResultObserver(ProductLabelPickFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // Opens the label settings for the picked product.
    @Override
    public final Object invoke(Object o) {
        ProductState state = (ProductState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "it");
        // A null state throws above. Any state other than Selected returns Unit without
        // navigating, so only a picked product moves the screen on.
        if (state instanceof ProductState.Selected) {
            Product product = ((ProductState.Selected) state).product;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "product");
            UiHelper.navigate(
                    new ProductLabelSettingsAction(product),
                    fragment
            );
        }
        return kotlin.Unit.INSTANCE;
    }
}
