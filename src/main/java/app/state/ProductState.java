/*
 * An abstract base with one nested case, Selected, a value holder whose equality, hash and text
 * all come from its product.
 */
package app.state;

import com.cyvelin.cashier.gen.model.local.models.Product;

/**
 * Missing project class, written from its caller (app/label/support/ResultObserver): what the label
 * screen's product list reports. Selected carries the product picked for a label.
 */
public abstract class ProductState {

    public static final class Selected extends ProductState {

        public final Product product;

        public Selected(Product product) {
            this.product = product;
        }

        @Override
        public String toString() {
            return "Selected(product=" + product + ')';
        }

        @Override
        public int hashCode() {
            // product must not be null, since both hashCode and equals call methods on it.
            return product.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            // True for the same instance or for another Selected whose product is equal. A
            // subclass of ProductState other than Selected never compares equal to it.
            return this == other || other instanceof Selected && product.equals(((Selected) other).product);
        }
    }
}
