/*
 * Holds one product and the screen's callback. A long press wraps the product in a
 * DeleteProductClicked event and hands it to that callback.
 */
package app.views;

import android.view.View;

import com.cyvelin.cashier.gen.model.local.models.Product;

import kotlin.jvm.functions.Function1;
import uievents.ProductListEvent;

/**
 * Missing project class, written from ProductAdapter: a long press on a product card asks the
 * screen to delete that product, through the same callback that the plain click uses.
 */
public final class ProductLongClickListener implements View.OnLongClickListener {

    public final Product product;
    /**
     * A raw Function1, so the event's type isn't checked at compile time and the value the
     * callback returns is dropped.
     */
    public final Function1 click;

    public ProductLongClickListener(Product product, Function1 click) {
        this.product = product;
        this.click = click;
    }

    /** The press is always consumed, so no plain click follows it. */
    @Override
    public boolean onLongClick(View view) {
        click.invoke(new ProductListEvent.DeleteProductClicked(product));
        return true;
    }
}
