/*
 * Tells the navigation component to take the action from the stock list to the expiry sheet, with
 * the product under the key "product". Unlike ActionInventoryToAddToInventorySheet, it makes no
 * Parcel copy first, and it builds a new bundle on every getArguments call.
 */
package app.inventory.tasks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.Product;

/**
 * Project class written from its caller (ProductCallback): the navigation action from the stock
 * list to the expiry sheet, carrying the tapped product as the sheet's "product" argument.
 */
public final class ActionInventoryToExpireSheet implements NavDirections {
    public final Product product;

    public ActionInventoryToExpireSheet(Product product) {
        this.product = product;
    }

    @Override
    public int getActionId() {
        return R.id.action_inventoryFragment_to_expireSheet;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("product", product);
        return bundle;
    }
}
