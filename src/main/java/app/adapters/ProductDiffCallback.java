/*
 * Compares Product lists for DiffUtil with a strict identity test: two products are the same item
 * only when the id and all the stock and expiry fields match.
 */
package app.adapters;

import com.cyvelin.cashier.gen.model.local.models.Product;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final ProductDiffCallback INSTANCE = new ProductDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        Product oldItem = (Product) oldObject;
        Product newItem = (Product) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Full equality, null-safe, decides whether a same-identity row needs rebinding.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        Product oldItem = (Product) oldObject;
        Product newItem = (Product) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Because quantity, tracking flags, low threshold and expiry are part of identity, a
        // product whose quantity changes from 5 to 4 counts as a different item, so DiffUtil
        // removes and reinserts its row instead of rebinding it in place.
        return oldItem.getId() == newItem.getId() && Intrinsics.areEqual(oldItem.getTrackQuantity(), newItem.getTrackQuantity()) && Intrinsics.areEqual(oldItem.getQuantity(), newItem.getQuantity()) && Intrinsics.areEqual(oldItem.getLowQuantity(), newItem.getLowQuantity()) && Intrinsics.areEqual(oldItem.getTrackLowQuantity(), newItem.getTrackLowQuantity()) && Intrinsics.areEqual(oldItem.getExpireDate(), newItem.getExpireDate());
    }
}
