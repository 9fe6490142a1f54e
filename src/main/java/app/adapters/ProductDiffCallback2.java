/*
 * Tells DiffUtil that two products are the same entry when their ids match, and unchanged when
 * equals holds. A product edited under the same id is rebound in place rather than removed and
 * reinserted.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.cyvelin.cashier.gen.model.local.models.Product;

public final class ProductDiffCallback2 extends DiffUtil.ItemCallback<Product> {

    public static final ProductDiffCallback2 INSTANCE = new ProductDiffCallback2();

    @Override
    public boolean areItemsTheSame(Product oldItem, Product newItem) {
        return oldItem.getId() == newItem.getId();
    }


    @Override
    public boolean areContentsTheSame(Product oldItem, Product newItem) {
        return oldItem.equals(newItem);
    }
}
