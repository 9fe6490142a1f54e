/*
 * Runs the cart screen. It shows cart items through an OrderItemAdapter with swipe handling, and
 * observes both the order-item DAO's getAll result and the view model's eventData. Its menu offers
 * a customer action and a discount action, which cartItems gates. Both need a non-empty cart, and
 * the discount action also passes the cart total, summed from count times price, to
 * ActionCartToDiscountSheet. The CartViewModel comes from this fragment's own ViewModelStore
 * through the CartOwnerProvider and CartStoreProvider chain.
 */
package com.cyvelin.cashier.gen.ui.cart;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EditClickListener;
import app.adapters.IndexedClickListener;
import app.adapters.OrderItemAdapter;
import app.adapters.SwipeToDeleteCallback;

import app.cart.coroutines.ActionCartToDiscountSheet;
import app.cart.coroutines.CartFragmentBase;
import app.cart.coroutines.CartFragmentObserveCoroutine;
import app.cart.coroutines.CartItemClickHandler;
import app.cart.coroutines.CheckoutOptionsHandler;
import app.cart.coroutines.DiscountSetter;
import app.cart.coroutines.FragmentObserver;
import app.cart.coroutines.ReceiptEventObserver;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import app.checkout.data.OrderItemDao;

import com.cyvelin.cashier.gen.databinding.FragmentCartBinding;

import kotlin.collections.CollectionsKt;

import app.ui.UiHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.parcel.ViewInflater;

public final class CartFragment extends CartFragmentBase {

	public final ViewModelLazy viewModel$delegate;

	public OrderItemAdapter itemAdapter;

	/**
	 * Starts as an empty list, so until it is replaced both menu actions end in the empty-cart
	 * toast.
	 */
	public List<OrderItem> cartItems = CollectionsKt.emptyList();

	@Override
	public final kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, FragmentCartBinding> getBindingInflater() {
		return CartBindingInflater.INSTANCE;
	}

	@Override
	public final void C(Menu menu, MenuInflater inflater) {
		Intrinsics.checkNotNullParameter(menu, "menu");
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		inflater.inflate(R.menu.cart_menu, menu);
		// findItem returns null when cart_menu lacks the id, and getActionView would then throw.
		// An item without an action view gets no click listener.
		MenuItem item = menu.findItem(R.id.add_user);
		View actionView = item.getActionView();
		if (actionView != null)
			actionView.setOnClickListener(new IndexedClickListener(this, 3, item));
		item = menu.findItem(R.id.add_discount);
		actionView = item.getActionView();
		if (actionView != null)
			actionView.setOnClickListener(new EditClickListener(this, 4, item));
	}

	/**
	 * Handles navigation to both user options and discount screens. If the cart is empty,
	 * informs the user without triggering navigation.
	 */
	@Override
	public final void J(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		NavDirections navDirections;
        // true ^ isEmpty() is plain negation, so the customer sheet opens only when the cart has
        // items.
        if (item.getItemId() == R.id.add_user && true ^ cartItems.isEmpty()) {
			navDirections = new ActionOnlyNavDirections(R.id.action_cartFragment_to_customerSheet);
		} else {
            int itemId = item.getItemId();
			// Since ! binds tighter than ^, !true ^ isEmpty() equals isEmpty(). The toast
			// therefore shows unless the item is add_discount and the cart has items.
			if (itemId != R.id.add_discount || !true ^ cartItems.isEmpty()) {
				Toast.makeText(Y(), R.string.empty_cart, 0).show();
				return;
			}
			Iterator iterator = cartItems.iterator();
			int total = 0;
			while (iterator.hasNext()) {
				OrderItem orderItem = (OrderItem) iterator.next();
				// Example: an item with count 2 at price 150 and one with count 1 at price 300
				// give 2*150 + 1*300 = 600, which is passed to the discount sheet.
				total += orderItem.getCount() * orderItem.getPrice();
			}
			navDirections = new ActionCartToDiscountSheet(total);
		}

		UiHelper.navigate(navDirections, this);
	}

	/**
	 * Sets up the item list, the fragment result listeners and the observers.
	 */
	@Override
	public final void P(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		e0();
		// The adapter is created first because the list setup and the swipe helper below both read
		// itemAdapter. The null checks after it are lateinit guards that cannot trip right after
		// this assignment.
		itemAdapter = new OrderItemAdapter(new CartItemClickHandler(this));
		UiHelper.listen(this, "DISCOUNT_KEY", new DiscountSetter(this));
		UiHelper.listen(this, "USER_KEY", new CheckoutOptionsHandler(this));

		RecyclerView rvItems = ((FragmentCartBinding) binding).rvItems;
		Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
		OrderItemAdapter orderItemAdapter = itemAdapter;
		if (orderItemAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("orderItemAdapter");
			throw null;
		}
		ViewInflater.setup$default(rvItems, orderItemAdapter, false, null, 6);
		OrderItemAdapter orderItemAdapter2 = itemAdapter;
		if (orderItemAdapter2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("orderItemAdapter");
			throw null;
		}
		// Attaches the adapter's swipe handling to the item list.
		SwipeToDeleteCallback swipeCallback = orderItemAdapter2.swipeCallback;
		// The attach call first detaches the helper from any previous list, then
		// wires it to rvItems; it does nothing if the helper is already attached there.
		androidx.recyclerview.widget.ItemTouchHelper touchHelper = new androidx.recyclerview.widget.ItemTouchHelper(swipeCallback);
		RecyclerView recyclerView = ((FragmentCartBinding) binding).rvItems;
		touchHelper.attachToRecyclerView(recyclerView);
		observe(w7.a_2.i(((OrderItemDao) getViewModel().repository.orderItemDao).getAll()), new FragmentObserver(0, this));
		observe(getViewModel().eventData, new ReceiptEventObserver(0));
		l5.a_2.v(l5.a_2.p(this), null, 0, new CartFragmentObserveCoroutine(this, null), 3);
	}

	public final CartViewModel getViewModel() {
		// ViewModelLazy creates the model on the first read and caches it. A read before the
		// fragment is attached makes the fragment's store lookup throw.
		return (CartViewModel) viewModel$delegate.getValue();
	}

	public CartFragment() {
		// The store chain resolves to this fragment's own ViewModelStore. It is only evaluated
		// when the model is first read, not during construction.
		viewModel$delegate = l_2.h(this, Reflection.getOrCreateKotlinClass(CartViewModel.class), new CartStoreProvider(new CartOwnerProvider(this)));
	}

	public static final int defaultIndex = 0;

	/**
	 * The companion constant that the cart's handlers read before they act, 0 as in the other
	 * screens (MainActivity.DEFAULT_VALUE, StatsFragment.DEFAULT_VALUE).
	 */
	public static final int DEFAULT_VALUE = 0;
}
