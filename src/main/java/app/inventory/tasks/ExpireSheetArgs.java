/*
 * Navigation argument holder for one required Product, rebuilt from a Bundle by fromBundle.
 */
package app.inventory.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyvelin.cashier.gen.model.local.models.Product;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ExpireSheetArgs implements NavArgs {
    public final Product product;

    public ExpireSheetArgs(Product product) {
        this.product = product;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExpireSheetArgs)) {
            return false;
        }
        ExpireSheetArgs other = (ExpireSheetArgs) o;
        // Intrinsics.areEqual handles null, so two holders compare by Product.equals.
        if (!Intrinsics.areEqual(product, other.product)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return product.hashCode();
    }

    @Override
    public final String toString() {
        return "ExpireSheetArgs(product=" + product + ')';
    }

    public static final ExpireSheetArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the bundle's class loader to this class's loader before any read, so the stored
        // Product can be unmarshalled.
        bundle.setClassLoader(ExpireSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("product")) {
            throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
        }

        // This type check runs before the value is read. A Product type that is neither Parcelable
        // nor Serializable fails with UnsupportedOperationException even when the key is present.
        if (!Parcelable.class.isAssignableFrom(Product.class) && !Serializable.class.isAssignableFrom(Product.class)) {
            throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Product product = (Product) bundle.get("product");
        // A key that is present but mapped to null is rejected here, separately from the
        // missing-key case.
        if (product == null) {
            throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
        }
        return new ExpireSheetArgs(product);
    }
}
