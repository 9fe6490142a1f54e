package app.adapters;

import app.events.ProductEvent;
import ga.Unit;
import qa.Function1;
import ra.Lambda;

/**
 * Adapts a card event to the adapter's onProductClick callback, always returning Unit.
 */
public final class ProductSelectHandler extends Lambda implements Function1<ProductEvent, Unit> {

    public final ProductAdapter adapter;

    public ProductSelectHandler(ProductAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(ProductEvent event) {
        adapter.onProductClick.invoke(event);
        return Unit.INSTANCE;
    }
}
