/*
 * Carries the single Product argument for the add-to-inventory sheet as a navigation argument.
 * fromBundle reads it from the "product" key and refuses a missing or null value. Equality and
 * hashing depend only on that product, so two argument objects holding equal products are
 * interchangeable.
 */
package app.inventory.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyvelin.cashier.gen.model.local.models.Product;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AddToInventorySheetArgs implements NavArgs {
    public final Product product;

    /**
     * Fails with IllegalArgumentException when the key is absent. It fails with
     * UnsupportedOperationException when Product is neither Parcelable nor Serializable.
     */
    public static final AddToInventorySheetArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's class loader is set before the value is read, so that a stored Product can
        // be unmarshalled with this app's classes.
        bundle.setClassLoader(AddToInventorySheetArgs.class.getClassLoader());
        if (bundle.containsKey("product")) {
            if (Parcelable.class.isAssignableFrom(Product.class) || Serializable.class.isAssignableFrom(Product.class)) {
                Product product = (Product) bundle.get("product");
                // A key that is present but holds null is rejected separately from a missing key,
                // so every instance built here has a non-null product.
                if (product == null)
                    throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
                return new AddToInventorySheetArgs(product);
            } else
                throw new UnsupportedOperationException(androidx.navigation.v_2.a(Product.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        } else
            throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.f("AddToInventorySheetArgs(product=").append(this.product).append(')').toString();
    }

    public AddToInventorySheetArgs(Product product) {
        this.product = product;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddToInventorySheetArgs)) return false;
        AddToInventorySheetArgs that = (AddToInventorySheetArgs) other;
        // Intrinsics.areEqual is null-safe, so equals compares the products with their own equals.
        if (!Intrinsics.areEqual(this.product, that.product)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the product, which matches equals.
        return this.product.hashCode();
    }
}
