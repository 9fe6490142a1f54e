/*
 * Boolean callback that ignores the flag's value and attaches the fragment's product adapter to
 * the rvProducts list in its FragmentInventoryBinding.
 */
package app.inventory.tasks;

import androidx.recyclerview.widget.RecyclerView;

import app.parcel.ViewInflater;

import com.cyvelin.cashier.gen.ui.inventory.InventoryFragment;

import app.adapters.ProductInventoryAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

import com.cyvelin.cashier.gen.databinding.FragmentInventoryBinding;

public final class ProductListRefresher extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final InventoryFragment fragment;

    public ProductListRefresher(InventoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // Unboxing makes a null argument throw NullPointerException even though the value itself
        // is unused.
        bool.booleanValue();
        ViewBinding viewBinding = fragment.binding;
        // Throws when the fragment has no binding, so this must run only while the view binding
        // exists.
        Intrinsics.checkNotNull(viewBinding);
        // The cast requires the fragment's binding to be a FragmentInventoryBinding, and any other
        // binding type throws ClassCastException.
        RecyclerView recyclerView = ((FragmentInventoryBinding) viewBinding).rvProducts;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvProducts");
        ProductInventoryAdapter productsAdapter = fragment.productsAdapter;
        if (productsAdapter != null) {
            ViewInflater.setupRecyclerView(recyclerView, productsAdapter, false, null, 6);
            return (Unit) Unit.INSTANCE;
        }
        // Reached only when productsAdapter is null. This throws
        // UninitializedPropertyAccessException, and the next line never runs.
        Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
        throw null;
    }
}
