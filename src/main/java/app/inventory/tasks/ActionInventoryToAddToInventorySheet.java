/*
 * Tells the navigation component which nav-graph action to run and what arguments the quantity
 * sheet gets. getArguments builds a new bundle on each call. The bundle holds a copy of the
 * product, made by writing it to a Parcel and reading it back with Product.CREATOR.
 */
package app.inventory.tasks;

import android.os.Bundle;
import android.os.Parcel;

import androidx.navigation.NavDirections;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.Product;

/**
 * Project class written from its caller (ProductCallback): the navigation action from the stock
 * list to the quantity sheet, carrying the tapped product as the sheet's "product" argument.
 */
public final class ActionInventoryToAddToInventorySheet implements NavDirections {
    public final Product product;

    public ActionInventoryToAddToInventorySheet(Product product) {
        this.product = product;
    }

    @Override
    public int getActionId() {
        return R.id.action_inventoryFragment_to_addToInventorySheet;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The sheet sets the new amounts on the product it is given; it gets its own copy, so the
        // list's item keeps the stored values and the list's refresh shows the change.
        Parcel parcel = Parcel.obtain();
        product.writeToParcel(parcel, 0);
        // Rewinds the parcel so the read starts at the first field written.
        parcel.setDataPosition(0);
        bundle.putParcelable("product", Product.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        return bundle;
    }
}
