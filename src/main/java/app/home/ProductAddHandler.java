/*
 * Turns a product tap into an order entry. For a ProductClicked event that is not a
 * DeleteProductClicked, it copies the product's name, price, purchasing price, id and tracking
 * flags into a new OrderItem stamped with the current time. It then launches
 * AddOrUpdateOrderCoroutine in the view model's scope. Other events are ignored, and Unit is
 * returned in every case.
 */
package app.home;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.cyvelin.cashier.gen.ui.home.HomeFragment;
import com.cyvelin.cashier.gen.ui.home.HomeViewModel;

import androidx.lifecycle.ViewModelKt;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uievents.ProductListEvent;

public final class ProductAddHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ProductAddHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductListEvent productResult = (ProductListEvent) obj;
        Intrinsics.checkNotNullParameter(productResult, "");
        // Both checks must pass, so an event matching DeleteProductClicked is skipped even if it
        // also matches ProductClicked.
        if (!(productResult instanceof ProductListEvent.DeleteProductClicked) && (productResult instanceof ProductListEvent.ProductClicked)) {
            HomeFragment homeFragment = this.fragment;
            HomeViewModel viewModel = homeFragment.getViewModel();
            ProductListEvent.ProductClicked success = (ProductListEvent.ProductClicked) productResult;
            String name = success.product.getName();
            int price = success.product.getPrice();
            int id = success.product.getId();
            Boolean trackQuantity = success.product.getTrackQuantity();
            Boolean trackLowQuantity = success.product.getTrackLowQuantity();
            Integer purchasingPrice = success.product.getPurchasingPrice();
            // The fifth argument is null, and the sixth and eighth are the fixed values 1 and 0.
            // The nullable tracking flags pass through unchanged.
            OrderItem orderItem = new OrderItem(name, price, purchasingPrice, id, null, 1, Calendar.getInstance().getTime(), 0, trackQuantity, trackLowQuantity);
            // getClass() throws NullPointerException on a null view model before the coroutine is
            // launched.
            viewModel.getClass();
            l5.a_2.v(ViewModelKt.getViewModelScope(viewModel), null, 0, new AddOrUpdateOrderCoroutine(viewModel, orderItem, null), 3);
        }
        return Unit.INSTANCE;
    }
}
