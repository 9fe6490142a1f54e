/*
 * Two event kinds that each carry a Product: an expire click and an amount click. Both base their
 * equals, hashCode and toString on that one product, so events of the same kind for equal products
 * compare equal, while an expire click and an amount click for the same product do not.
 */
package uievents;

import com.cyvelin.cashier.gen.model.local.models.Product;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProductEvent {

    public static final class ExpireClicked extends ProductEvent {
        public final Product product;

        public ExpireClicked(Product product) {
            // The product is stored as given; a null product is accepted but makes hashCode throw.
            this.product = product;
        }

        @Override
        public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.f("ExpireClicked(product=");
            builder.append(this.product);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            // The product's hash is used so that hashing stays consistent with equals; a null
            // product throws NullPointerException.
            return this.product.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ExpireClicked) {
                    ExpireClicked that = (ExpireClicked)other;
                    // Compared null-safely, and only after the instanceof check rules out
                    // AmountClicked.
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

    public static final class AmountClicked extends ProductEvent {
        public final Product product;

        public AmountClicked(Product product) {
            this.product = product;
        }

        @Override
        public String toString() {
            // The label matches the class name, AmountClicked.
            StringBuilder builder = android.support.v4.media.a_2.f("AmountClicked(product=");
            builder.append(this.product);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            // Same rule as ExpireClicked: the hash is the product's hash, and a null product
            // throws.
            return this.product.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AmountClicked) {
                    AmountClicked that = (AmountClicked)other;
                    // Equal only to another AmountClicked with an equal product, including when
                    // both products are null.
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
