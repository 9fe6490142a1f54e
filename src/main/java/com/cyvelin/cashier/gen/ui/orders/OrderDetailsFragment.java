/*
 * Shows one order received through navigation arguments: its number, total, discount and revenue
 * labels, a live list of its items, and its user when a user id exists. The fragment-scoped
 * OrdersViewModel and the args are both lazy and resolve on the first getViewModel or getArgs
 * call. P wires the observers, labels and listeners, C and J supply the options menu, and the
 * adapter callback handles item clicks.
 */
package com.cyvelin.cashier.gen.ui.orders;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OrderItemAdapter2;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import l5.a_2;
import navigation.DialogArgs;
import events.EventObserver;
import app.debits.ui.ConfirmClickListener;
import app.debits.ui.DismissClickListener;
import app.debits.ui.ReceiptPrintObserver;
import androidx.lifecycle.FlowLiveDataConversions;
import app.cart.coroutines.FragmentObserver;
import app.parcel.ViewInflater;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.cyvelin.cashier.gen.model.local.models.User;

import kotlin.collections.CollectionsKt;

import java.util.List;

import verify.ClickHandler;
import verify.ScreenObserver;
import app.ui.UiHelper;
import androidx.lifecycle.ViewModelKt;

import app.common.FormatUtils;

import orders.DeleteOrderContinuation;
import orders.hilt.OrderDetailsFragmentArgs;
import orders.hilt.OrderDetailsHiltBase;
import orders.hilt.OrderDetailsResultHandler;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import com.cyvelin.cashier.gen.databinding.FragmentOrderItemsBinding;

public final class OrderDetailsFragment extends OrderDetailsHiltBase<FragmentOrderItemsBinding> {

    /**
     * The store comes from this fragment through ViewModelStoreProvider, so the OrdersViewModel
     * lives in this fragment's own ViewModelStore.
     */
    public final ViewModelLazy viewModel = l_2.h(this,
            Reflection.getOrCreateKotlinClass(OrdersViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)));
    /**
     * Resolved on the first getArgs call; ArgumentsProvider throws if the fragment has no
     * arguments Bundle.
     */
    public final NavArgsLazy args =
            new NavArgsLazy(Reflection.getOrCreateKotlinClass(OrderDetailsFragmentArgs.class), new ArgumentsProvider(this));

    public final OrderItemAdapter2 adapter = new OrderItemAdapter2(p0 -> {
            OrderItem orderItem = (OrderItem) p0;
            OrderDetailsFragment.this.getViewModel().setSelectedItem(orderItem);
            // The clicked item is stored as selected before either branch runs. The dialog opens
            // only when the preference is enabled and the view model reports a first load;
            // otherwise the view model scope and a new DeleteOrderContinuation go to a_2.v.
            if (OrderDetailsFragment.this.getViewModel().getPreferences().isEnabled() &&
                    OrderDetailsFragment.this.getViewModel().getFirstLoad()) {
                UiHelper.showDialogFromFragment(DialogArgs.create(false, 1, 1), OrderDetailsFragment.this);
            } else {
                OrdersViewModel model = OrderDetailsFragment.this.getViewModel();
                a_2.v(ViewModelKt.getViewModelScope(model), null, 0,
                        new DeleteOrderContinuation(model, null), 3);
            }
            return Unit.INSTANCE;
    });

    public List<OrderItem> items = CollectionsKt.emptyList();
    public User user;

    public static final int INITIAL_POSITION = 0;

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentOrderItemsBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    /**
     * Inflates order_menu, whose delete item J handles.
     */
    @Override
    public final void C(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.order_menu, menu);
    }

    /**
     * Observers and the recycler are set up first, then the labels built from the args order, then
     * the item, user and event streams, and last the print button listener.
     */
    @Override
    public final void P(View view) {
        e0();
        observe(getViewModel().getOrders(), new EventObserver(this,2));
        RecyclerView recyclerView = getBinding().rvItems;
        ViewInflater.setupRecycler(recyclerView, adapter, false,
                null, 6);
        getBinding().tvNumber.setText(
                "رقم الطلب : #" + getArgs().getOrder().getId());
        TextView textView = getBinding().tvRevenue;
        // The revenue row shows only when a purchasing price exists and is not equal to 0; its
        // text is still set while hidden.
        boolean revenueVisible = getArgs().getOrder().getPurchasingPrice() != null ? !getArgs().
                getOrder().getPurchasingPrice().equals(0) : false;
        textView.setVisibility(revenueVisible ? View.VISIBLE : View.GONE);
        // Revenue is total minus purchasing price minus discount, with null counted as 0: a total
        // of 100, a purchasing price of 60 and a discount of 5 give 35.
        getBinding().tvRevenue.setText(
                "الربح : " + FormatUtils.formatPrice(
                        (getArgs().getOrder().getTotalPrice() -
                                (getArgs().getOrder().getPurchasingPrice() == null ? 0 :
                                        getArgs().getOrder().getPurchasingPrice() )) -
                                (getArgs().getOrder().getDiscount() == null ? 0 :
                                        getArgs().getOrder().getDiscount()))
                );
        getBinding().tvTotal.setText(
                "المجموع : " + FormatUtils.formatPrice(getArgs().getOrder().getTotalPrice())
        );
        TextView textView2 = getBinding().tvDiscount;
        // By the same rule as revenue, the discount row is hidden when the discount is null or
        // equal to 0.
        boolean discountVisible = getArgs().getOrder().getDiscount() != null ? !getArgs().getOrder().getDiscount().equals(
                0) : false;
        textView2.setVisibility(discountVisible ? View.VISIBLE : View.GONE);
        TextView textView3 = getBinding().tvDiscount;
        textView3.setText("الخصم : " + FormatUtils.formatPrice(getArgs().getOrder().getDiscount()));
        // Items come from a DAO flow keyed by the order id and are turned into LiveData, so each
        // emission reaches the FragmentObserver while the view is observed.
        observe(FlowLiveDataConversions.asLiveData(
                        getViewModel().getRepository().getItemDao().observeOrderItem(getArgs().getOrder().getId())),
                new FragmentObserver(4, this));
        // Results posted under ACTION_KEY go to OrderDetailsResultHandler.
        UiHelper.listenForResult(this, "ACTION_KEY", new OrderDetailsResultHandler(this));
        Number userId = getArgs().getOrder().getUserId();
        // Orders with no user id skip the user lookup.
        if (userId != null) {
            int id = userId.intValue();
            observe(FlowLiveDataConversions.asLiveData(
                            getViewModel().getPreferences().getUserDao().getUserFlowById(id)),
                    new ScreenObserver(this, 3));
        }
        observe(getViewModel().getEvents(),
                new ReceiptPrintObserver(2));
        getBinding().btnPrint.setOnClickListener(
                new ClickHandler(10,this));
    }

    @Override
    public final void J(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.delete) {
            // Only the delete item reacts, and nothing is deleted here: the positive button gets a
            // ConfirmClickListener bound to this fragment, the negative a DismissClickListener.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(Z(),
                    R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog);
            builder.setTitle(r().getString(R.string.delete_order));
            builder.setMessage(r().getString(R.string.delete_order_msg));
            builder.setNegativeButton(r().getString(R.string.cancel), new DismissClickListener(3));
            builder.setPositiveButton(r().getString(R.string.delete), new ConfirmClickListener(this,1));
            builder.create().show();
        }
    }

    /**
     * The first access creates or fetches the view model from this fragment's store.
     */
    public final OrdersViewModel getViewModel() {
        return (OrdersViewModel) viewModel.getValue();
    }

    /**
     * The first access parses the arguments Bundle into OrderDetailsFragmentArgs through
     * NavArgsLazy.
     */
    public final OrderDetailsFragmentArgs getArgs() {
        return (OrderDetailsFragmentArgs) args.getValue();
    }
}
