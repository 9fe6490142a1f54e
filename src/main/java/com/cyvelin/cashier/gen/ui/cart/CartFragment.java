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
import androidx.navigation.a_2;
import androidx.navigation.o_2;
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

import ha.n_2;

import helpers.UiHelper;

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
	 * Starts as an empty list so menu checks work before the first database update arrives.
	 */
	public List<OrderItem> cartItems = n_2.q;

	@Override
	public final kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, FragmentCartBinding> getBindingInflater() {
		return CartBindingInflater.INSTANCE;
	}

	@Override
	public final void C(Menu menu, MenuInflater inflater) {
		Intrinsics.checkNotNullParameter(menu, "menu");
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		inflater.inflate(R.menu.cart_menu, menu);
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
		o_2 navDirections;
        // User options open only when the cart has items.
        if (item.getItemId() == R.id.add_user && true ^ cartItems.isEmpty()) {
			navDirections = new a_2(R.id.action_cartFragment_to_customerSheet);
		} else {
            int itemId = item.getItemId();
			// Any other item, or an empty cart, shows the empty-cart toast and does not navigate.
			if (itemId != R.id.add_discount || !true ^ cartItems.isEmpty()) {
				Toast.makeText(Y(), R.string.empty_cart, 0).show();
				return;
			}
			Iterator iterator = cartItems.iterator();
			// The total is an int sum of count times price; for example 2 items at 15 and 1 at 10
			// give 40. Large carts can overflow the int.
			int total = 0;
			while (iterator.hasNext()) {
				OrderItem orderItem = (OrderItem) iterator.next();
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
		itemAdapter = new OrderItemAdapter(new CartItemClickHandler(this));
		// Results posted under these keys by the sheets come back to this fragment.
		UiHelper.listen(this, "DISCOUNT_KEY", new DiscountSetter(this));
		UiHelper.listen(this, "USER_KEY", new CheckoutOptionsHandler(this));

		RecyclerView rvItems = ((FragmentCartBinding) binding).rvItems;
		Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
		OrderItemAdapter orderItemAdapter = itemAdapter;
		if (orderItemAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("orderItemAdapter");
			throw null;
		}
		// The trailing 6 is a default mask that leaves the last two arguments at their defaults.
		ViewInflater.setup$default(rvItems, orderItemAdapter, false, null, 6);
		OrderItemAdapter orderItemAdapter2 = itemAdapter;
		if (orderItemAdapter2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("orderItemAdapter");
			throw null;
		}
		// Attaches the adapter's swipe handling to the item list.
		SwipeToDeleteCallback swipeCallback = orderItemAdapter2.swipeCallback;
		// This inlined attach sequence first detaches the helper from any previous list, then
		// wires it to rvItems; it does nothing if the helper is already attached there.
		androidx.recyclerview.widget.q touchHelper = new androidx.recyclerview.widget.q(swipeCallback);
		RecyclerView recyclerView = ((FragmentCartBinding) binding).rvItems;
		RecyclerView attached = touchHelper.r;
		if (attached != recyclerView) {
			if (attached != null) {
				attached.X(touchHelper);
				RecyclerView previous = touchHelper.r;
				RecyclerView.q touchListener = touchHelper.z;
				previous.G.remove(touchListener);
				if (previous.H == touchListener) {
					previous.H = null;
				}
				ArrayList list = touchHelper.r.S;
				if (list != null) {
					list.remove(touchHelper);
				}
				int size = touchHelper.p.size();
				// Always reads index 0 and clears afterwards, so each pending recover animation is
				// cancelled once.
				while (--size >= 0) {
					androidx.recyclerview.widget.q.f recoverAnimation = (androidx.recyclerview.widget.q.f) touchHelper.p.get(0);
					recoverAnimation.g.cancel();
					RecyclerView.b0 viewHolder = recoverAnimation.e;
					androidx.recyclerview.widget.q.d_2.a(viewHolder);
				}
				touchHelper.p.clear();
				touchHelper.w = null;
				VelocityTracker velocityTracker = touchHelper.t;
				if (velocityTracker != null) {
					velocityTracker.recycle();
					touchHelper.t = null;
				}
				androidx.recyclerview.widget.q.e_2 gestureListener = touchHelper.y;
				if (gestureListener != null) {
					gestureListener.a = false;
					touchHelper.y = null;
				}
				if (touchHelper.x != null) {
					touchHelper.x = null;
				}
			}
			touchHelper.r = recyclerView;
			if (recyclerView != null) {
				Resources resources = recyclerView.getResources();
				// Swipe escape velocities come from resources so that swipe detection scales with
				// screen density.
				touchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
				touchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
				touchHelper.q_2 = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
				touchHelper.r.g(touchHelper);
				RecyclerView target = touchHelper.r;
				RecyclerView.q listener = touchHelper.z;
				target.G.add(listener);
				RecyclerView host = touchHelper.r;
				if (host.S == null) {
					host.S = new ArrayList<>();
				}
				host.S.add(touchHelper);
				// The gesture listener is recreated per attachment; the old one was disabled above
				// so it stops reacting.
				touchHelper.y = touchHelper.new e_2();
				Context context = touchHelper.r.getContext();
				androidx.recyclerview.widget.q.e_2 newListener = touchHelper.y;
				touchHelper.x = new n0.e_2(context, newListener);
			}
		}
		// Cart contents are observed from the database, so the list and the total follow stored
		// changes.
		observe(w7.a_2.i(((OrderItemDao) getViewModel().repository.orderItemDao).getAll()), new FragmentObserver(0, this));
		observe(getViewModel().eventData, new ReceiptEventObserver(0));
		// Launched in the fragment's lifecycle scope, so it ends with the fragment.
		l5.a_2.v(l5.a_2.p(this), null, 0, new CartFragmentObserveCoroutine(this, null), 3);
	}

	public final CartViewModel getViewModel() {
		return (CartViewModel) viewModel$delegate.getValue();
	}

	public CartFragment() {
		viewModel$delegate = l_2.h(this, Reflection.getOrCreateKotlinClass(CartViewModel.class), new CartStoreProvider(new CartOwnerProvider(this)));
	}

	public static final int defaultIndex = 0;
}
