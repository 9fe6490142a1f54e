/*
 * Renders products as ProductCardView tiles built in code rather than inflated from a layout.
 * DiffListAdapter uses ProductDiffCallback2 to match items by id and compare them with equals.
 * bind colours each card, fills its name and price, and attaches click and long-click listeners
 * that report through a ProductSelectHandler, which forwards events to onProductClick.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import uievents.ProductListEvent;
import app.ui.base.BaseListAdapter;
import app.ui.base.DiffListAdapter;
import app.views.ProductCardView;
import app.views.ProductLongClickListener;
import com.cyvelin.cashier.gen.model.local.models.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductAdapter extends DiffListAdapter<Product, ProductAdapter.ProductViewHolder> {

    /**
     * Receives the ProductListEvent values for taps and long presses on any card;
     * ProductSelectHandler reaches it through its adapter reference.
     */
    public final Function1<ProductListEvent, Unit> onProductClick;

    public ProductAdapter(Function1<? super ProductListEvent, Unit> onProductClick) {
        super(ProductDiffCallback2.INSTANCE);
        // The cast only narrows the generic wildcard, and erasure makes it a no-op at runtime.
        this.onProductClick = (Function1<ProductListEvent, Unit>) onProductClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Context context = parent.getContext();
        ProductCardView card = new ProductCardView(context);
        return new ProductViewHolder(card);
    }

    public final class ProductViewHolder extends BaseListAdapter.BaseViewHolder {

        public final ProductCardView card;

        public ProductViewHolder(ProductCardView card) {
            super(card);
            this.card = card;
        }

        @Override
        public void bind(Object o) {
            // Color.parseColor below throws IllegalArgumentException if getImage() holds a string
            // that is not a colour such as #RRGGBB.
            Product data = (Product) o;
            // A new handler is made on each bind, and the click and long-click listeners below
            // share it.
            ProductSelectHandler handler = new ProductSelectHandler(ProductAdapter.this);
            // The product's image field holds the card colour; fall back to a default tint
            card.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(data.getImage() != null
                    ? data.getImage() : "#A6B3E9")));
            card.nameText.setText(data.getName());
            card.priceText.setText(data.formattedPrice());
            card.setOnClickListener(new ItemClickListener(handler, 4, data));
            card.setOnLongClickListener(new ProductLongClickListener(data, handler));
        }
    }
}
