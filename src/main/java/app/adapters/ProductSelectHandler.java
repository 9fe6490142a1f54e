/*
 * Wraps ProductAdapter's onProductClick in a Function1 object that card listeners can hold. Each
 * invoke forwards the event unchanged to the adapter's callback and returns Unit.
 */
package app.adapters;

import uievents.ProductListEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductSelectHandler extends Lambda<Unit> implements Function1<ProductListEvent, Unit> {

    public final ProductAdapter adapter;

    public ProductSelectHandler(ProductAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(ProductListEvent event) {
        adapter.onProductClick.invoke(event);
        return Unit.INSTANCE;
    }
}
