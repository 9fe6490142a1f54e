package app.inventory.tasks;

import com.cyvelin.cashier.gen.ui.inventory.InventoryFragment;

import f1.PagedAdapter;
import f1.PagingReceiver;

import ga.Unit;

import qa.Function1;

import ra.Intrinsics;

import ra.Lambda;

/**
 * Refreshes the paged product data. The Boolean is only unboxed, so a null value throws.
 */
public final class ProductAdapterFlusher extends Lambda implements Function1<Boolean, Unit> {
    public final InventoryFragment fragment;

    public ProductAdapterFlusher(InventoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        bool.booleanValue();
        PagedAdapter productsAdapter = fragment.productsAdapter;
        if (productsAdapter != null) {
            PagingReceiver receiver = productsAdapter.differ.presenter.receiver;
            // With no receiver yet, nothing is refreshed. A missing adapter still throws.
            if (receiver != null) {
                receiver.refresh();
            }
            return (Unit) Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
        throw null;
    }
}
