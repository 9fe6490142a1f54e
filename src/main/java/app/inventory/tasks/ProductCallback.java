/*
 * Turns product events from the inventory list into navigation. An amount click navigates with
 * ActionInventoryToAddToInventorySheet and an expire click with ActionInventoryToExpireSheet, each
 * carrying the clicked Product from the fragment.
 */
package app.inventory.tasks;

import androidx.navigation.NavDirections;

import com.cyvelin.cashier.gen.model.local.models.Product;
import com.cyvelin.cashier.gen.ui.inventory.InventoryFragment;

import kotlin.Unit;

import uievents.ProductEvent;

import app.ui.UiHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ProductCallback extends Lambda<Unit> implements Function1<ProductEvent, Unit> {
    public final InventoryFragment fragment;

    public ProductCallback(InventoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(ProductEvent event) {
        ProductEvent productEvent = event;
        // A null event throws here, before any branch runs.
        Intrinsics.checkNotNullParameter(productEvent, "it");
        if (productEvent instanceof ProductEvent.AmountClicked) {
            Product product = ((ProductEvent.AmountClicked) productEvent).product;
            Intrinsics.checkNotNullParameter(product, "product");
            NavDirections directions = new ActionInventoryToAddToInventorySheet(product);
            // Navigation starts from the bound fragment, so the directions resolve against that
            // fragment's navigation graph.
            UiHelper.navigateFromFragment(directions, fragment);
        } else if (productEvent instanceof ProductEvent.ExpireClicked) {
            Product product = ((ProductEvent.ExpireClicked) productEvent).product;
            Intrinsics.checkNotNullParameter(product, "product");
            NavDirections directions = new ActionInventoryToExpireSheet(product);
            UiHelper.navigateFromFragment(directions, fragment);
        }
        // Any other ProductEvent subtype matches neither branch and is ignored, and Unit is
        // returned in every case.
        return (Unit) Unit.INSTANCE;
    }
}
