/*
 * Rewrites the total and profit labels of the order details screen from each stored Order it
 * observes. The profit is the total less the purchasing price and the discount, each counted as
 * zero when null. The profit label is hidden, not cleared, when the purchasing price is null or
 * zero.
 */
package events;

import android.view.View;

import androidx.lifecycle.Observer;

import app.common.FormatUtils;
import app.ui.base.BaseBindingFragment;

import com.cyvelin.cashier.gen.databinding.FragmentOrderItemsBinding;
import com.cyvelin.cashier.gen.model.local.models.Order;

/**
 * Project class written from its caller, the order details screen (kind 2, its one use): observes
 * the order as it is stored after one of its items was deleted, and shows the order's new total
 * and profit the way the screen first showed them.
 */
public final class EventObserver implements Observer<Order> {
    public final BaseBindingFragment<FragmentOrderItemsBinding> fragment;
    public final int kind;

    public EventObserver(BaseBindingFragment<FragmentOrderItemsBinding> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Order order) {
        // A whole order deleted reads back as null, and its screen is closing: nothing to show.
        if (order == null) {
            return;
        }
        FragmentOrderItemsBinding binding = fragment.getBinding();
        Integer purchasingPrice = order.getPurchasingPrice();
        // A null discount counts as no discount in the profit below.
        Integer discount = order.getDiscount();
        binding.tvTotal.setText("المجموع : " + FormatUtils.formatPrice(order.getTotalPrice()));
        // As on the screen, the profit shows only while every item has a purchasing price.
        binding.tvRevenue.setVisibility(purchasingPrice != null && purchasingPrice != 0 ? View.VISIBLE : View.GONE);
        // E.g. a total of 1000, a purchasing price of 600 and a discount of 50 give a profit of
        // 350; the text is set even while the label is hidden.
        binding.tvRevenue.setText("الربح : " + FormatUtils.formatPrice(order.getTotalPrice()
                - (purchasingPrice == null ? 0 : purchasingPrice) - (discount == null ? 0 : discount)));
    }
}
