/*
 * Navigation direction from the cart screen to the discount sheet that carries the cart total as a
 * single int. getActionId picks the navigation action, and getArguments packs the total under the
 * key "total", which DiscountSheetArgs.fromBundle reads back on the receiving side.
 */
package app.cart.coroutines;

import android.os.Bundle;

import com.cyvelin.cashier.gen.R;

import androidx.navigation.NavDirections;
import app.text.ToStringHelper;

public final class ActionCartToDiscountSheet implements NavDirections {

    public final int total;

    @Override
    public final String toString() {
        return ToStringHelper.build(android.support.v4.media.a_2.f("ActionCartFragmentToDiscountSheet(total="), this.total, ')');
    }

    public ActionCartToDiscountSheet(int total) {
        this.total = total;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the one DiscountSheetArgs.fromBundle checks, or that call throws for
        // a missing argument.
        bundle.putInt("total", this.total);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_cartFragment_to_discountSheet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCartToDiscountSheet)) {
            return false;
        }
        return this.total == ((ActionCartToDiscountSheet) obj).total;
    }

    public final int hashCode() {
        // Returns the total itself, so two directions with equal totals hash alike, as equals
        // requires.
        return this.total;
    }
}
