/*
 * Boolean callback bound to an InventoryFragment that ignores the flag's value and asks the
 * fragment's product adapter to refresh.
 */
package app.inventory.tasks;

import com.cyvelin.cashier.gen.ui.inventory.InventoryFragment;

import app.adapters.ProductInventoryAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ProductAdapterFlusher extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final InventoryFragment fragment;

    public ProductAdapterFlusher(InventoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // The result is unused, but unboxing still makes a null argument throw
        // NullPointerException.
        bool.booleanValue();
        ProductInventoryAdapter productsAdapter = fragment.productsAdapter;
        if (productsAdapter != null) {
            // With no data loaded yet, nothing is refreshed. A missing adapter still throws.
            productsAdapter.refresh();
            return (Unit) Unit.INSTANCE;
        }
        // Reached only when productsAdapter is null. This call throws
        // UninitializedPropertyAccessException, so the following throw never runs.
        Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
        throw null;
    }
}
