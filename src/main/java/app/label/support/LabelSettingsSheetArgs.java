/*
 * Carries the one navigation argument of the label settings sheet, a Product, and rebuilds it from
 * a Bundle under the key "product". fromBundle is the only place the argument is checked. Equality
 * and hashing depend on the product alone.
 */
package app.label.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.v_2;

import com.cyvelin.cashier.gen.model.local.models.Product;

import java.io.Serializable;

public final class LabelSettingsSheetArgs implements androidx.navigation.NavArgs {

    public final Product product;

    public LabelSettingsSheetArgs(Product product) {
        this.product = product;
    }

    public static final LabelSettingsSheetArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle load the app's Product class when get reads the
        // value.
        bundle.setClassLoader(LabelSettingsSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("product")) {
            throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
        } else {
            // The type is checked at run time. If Product were neither Parcelable nor
            // Serializable, the call would throw UnsupportedOperationException even though the key
            // is present.
            if (Parcelable.class.isAssignableFrom(Product.class) || Serializable.class.isAssignableFrom(Product.class)) {
                Product product = (Product) bundle.get("product");
                // A key that is present but holds null still fails, so fromBundle never returns
                // args with a null product.
                if (product == null) {
                    throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
                } else {
                    return new LabelSettingsSheetArgs(product);
                }
            } else {
                throw new UnsupportedOperationException(v_2.a(Product.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder a = android.support.v4.media.a_2.f("LabelSettingsSheetArgs(product=");
        a.append(product);
        a.append(')');
        return a.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabelSettingsSheetArgs)) {
            return false;
        }
        LabelSettingsSheetArgs other = (LabelSettingsSheetArgs) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(product, other.product)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This needs a non-null product, which fromBundle ensures.
        return product.hashCode();
    }
}
