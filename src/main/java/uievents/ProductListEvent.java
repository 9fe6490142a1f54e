/*
 * Two list-level event kinds that each carry a Product: a click and a delete click. Each kind's
 * identity is just its product, so equal products give equal events of the same kind, while a
 * click and a delete for one product stay distinct.
 */
package uievents;

import com.cyvelin.cashier.gen.model.local.models.Product;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProductListEvent  {

    public static final class ProductClicked extends ProductListEvent {
        public final Product product;

        public ProductClicked(Product product) {
            // The product is stored as given; null is accepted but breaks hashCode.
            this.product = product;
        }

        @Override
        public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.f("ProductClicked(product=");
            // A null product is appended as the text null rather than throwing.
            builder.append(this.product);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            // Delegates to the product so that hashing agrees with equals; a null product throws
            // here.
            return this.product.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ProductClicked) {
                    ProductClicked that = (ProductClicked)other;
                    // The check is null-safe, and a DeleteProductClicked never matches here
                    // because of the instanceof check above.
                    if ((Intrinsics.areEqual(this.product, that.product))) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class DeleteProductClicked extends ProductListEvent {
        public final Product product;

        public DeleteProductClicked(Product product) {
            this.product = product;
        }

        @Override
        public String toString() {
            // The label passed in is DeleteClicked rather than the class name
            // DeleteProductClicked, so it reads the same as other delete events.
            StringBuilder builder = android.support.v4.media.a_2.f("DeleteClicked(product=");
            builder.append(this.product);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            // Like ProductClicked, this depends only on the product and throws if it is null.
            return this.product.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DeleteProductClicked) {
                    DeleteProductClicked that = (DeleteProductClicked)other;
                    // Equal only to another DeleteProductClicked whose product is equal.
                    if ((Intrinsics.areEqual(this.product, that.product))) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
