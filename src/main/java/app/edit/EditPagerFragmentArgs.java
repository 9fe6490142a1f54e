/*
 * Navigation arguments with three optional values, isEmpty, product and category, built from a
 * Bundle and compared by value. fromBundle reads each key only when it is present, falling back to
 * false or null. An empty Bundle therefore yields args equal to those from the no-argument
 * constructor. equals, hashCode and toString all cover the same three fields, so equal args also
 * hash equally.
 */
package app.edit;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyvelin.cashier.gen.model.local.models.Category;
import com.cyvelin.cashier.gen.model.local.models.Product;

import java.io.Serializable;

public final class EditPagerFragmentArgs implements androidx.navigation.NavArgs {
    public final Category category;
    public final boolean isEmpty;
    public final Product product;

    public EditPagerFragmentArgs() {
        this(false, (Product) null, (Category) null);
    }

    public static final EditPagerFragmentArgs fromBundle(Bundle bundle) {
        boolean isEmpty;
        Product product;
        Category category;
        // Setting this class's class loader lets Parcelable values of app classes be unmarshalled
        // from the Bundle.
        bundle.setClassLoader(EditPagerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isEmpty")) {
            isEmpty = bundle.getBoolean("isEmpty");
        } else {
            isEmpty = false;
        }
        Class<Product> productClass = Product.class;
        if (bundle.containsKey("product")) {
            // The value is read only when Product is Parcelable or Serializable; otherwise
            // UnsupportedOperationException is thrown. A key that is present but holds null yields
            // null.
            if (Parcelable.class.isAssignableFrom(productClass) || Serializable.class.isAssignableFrom(productClass)) {
                product = (Product) bundle.get("product");
            } else {
                throw new UnsupportedOperationException(androidx.navigation.v_2.a(productClass, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            product = null;
        }
        Class<Category> categoryClass = Category.class;
        if (bundle.containsKey("category")) {
            // Same rule as for product: a type check on Category, then a plain read that may give
            // null.
            if (Parcelable.class.isAssignableFrom(categoryClass) || Serializable.class.isAssignableFrom(categoryClass)) {
                category = (Category) bundle.get("category");
            } else {
                throw new UnsupportedOperationException(androidx.navigation.v_2.a(categoryClass, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            category = null;
        }
        return new EditPagerFragmentArgs(isEmpty, product, category);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.f("EditPagerFragmentArgs(isEmpty=").append(this.isEmpty).append(", product=").append(this.product).append(", category=").append(this.category).append(')').toString();
    }

    public EditPagerFragmentArgs(boolean isEmpty, Product product, Category category) {
        this.isEmpty = isEmpty;
        this.product = product;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditPagerFragmentArgs)) {
            return false;
        }
        EditPagerFragmentArgs editPagerFragmentArgs = (EditPagerFragmentArgs) obj;
        // Product and category are compared with null-safe equality, so two null fields count as
        // equal.
        if (this.isEmpty != editPagerFragmentArgs.isEmpty || !kotlin.jvm.internal.Intrinsics.areEqual(this.product, editPagerFragmentArgs.product) || !kotlin.jvm.internal.Intrinsics.areEqual(this.category, editPagerFragmentArgs.category)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is (flag * 31 + productHash) * 31 + categoryHash, with a null field counting
        // as 0. For example, isEmpty true with both fields null gives (31 + 0) * 31 + 0 = 961;
        // false with both null gives 0.
        int flag;
        boolean isEmpty = this.isEmpty;
        if (isEmpty) {
            flag = 1;
        } else {
            // isEmpty is false in this branch, so flag becomes 0.
            flag = isEmpty ? 1 : 0;
        }
        int result = flag * 31;
        Product product = this.product;
        int categoryHash = 0;
        int productHash;
        if (product == null) {
            productHash = 0;
        } else {
            productHash = product.hashCode();
        }
        int combined = (result + productHash) * 31;
        Category category = this.category;
        if (category != null) {
            categoryHash = category.hashCode();
        }
        return combined + categoryHash;
    }
}
