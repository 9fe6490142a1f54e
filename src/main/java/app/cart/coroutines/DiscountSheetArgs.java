/*
 * Reads the discount sheet's navigation arguments back out of a Bundle: the single required int
 * "total" that ActionCartToDiscountSheet writes. Instances compare and hash by total alone.
 */
package app.cart.coroutines;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import app.text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountSheetArgs implements NavArgs {

    public final int total;

    @Override
    public final String toString() {
        return ToStringHelper.build(android.support.v4.media.a_2.f("DiscountSheetArgs(total="), this.total, ')');
    }

    public DiscountSheetArgs(int total) {
        this.total = total;
    }

    public static final DiscountSheetArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DiscountSheetArgs.class.getClassLoader());
        // The explicit check is needed because Bundle.getInt returns 0 for a missing key, which
        // would otherwise look like a real total of 0.
        if (!bundle.containsKey("total")) {
            throw new IllegalArgumentException("Required argument \"total\" is missing and does not have an android:defaultValue");
        }
        return new DiscountSheetArgs(bundle.getInt("total"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountSheetArgs)) {
            return false;
        }
        return this.total == ((DiscountSheetArgs) obj).total;
    }

    public final int hashCode() {
        return this.total;
    }
}
