/*
 * Home screen fragment that shows products in a three-column grid, a category list, a search box
 * toggled from the menu, and a cart badge. The view model is resolved lazily through OwnerProvider
 * and ViewModelStoreProvider, with this fragment as the owner. P builds the adapters and binds
 * them to the views, then observes the view model's products, orderItems and events streams and
 * launches two coroutines. cartBadge is assigned only in onCreateOptionsMenu, which also observes
 * the cart count from the same OrderItemDao that feeds orderItems, so the badge and the cart list
 * read one source.
 */
package com.cyvelin.cashier.gen.ui.home;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.SelectableCategoryAdapter;
import app.adapters.IndexedClickListener;
import app.adapters.ProductAdapter;
import app.checkout.data.OrderItemDao;
import app.debits.ui.ReceiptPrintObserver;
import app.home.CategorySelectHandler;
import app.home.EventObserverCoroutine;
import app.home.HiltFragmentBase;
import app.home.HomeObserver;
import app.home.LoadStateHandler;
import app.home.ProductAddHandler;
import app.home.ReloadProductsCoroutine;
import app.home.SearchQueryListener;
import app.cart.coroutines.FragmentObserver;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.Category;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import ui.binding.HomeFragmentBinding;

import app.parcel.ViewInflater;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import verify.ClickHandler;
import app.ui.UiHelper;

import decorations.SpacingDecoration;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment extends HiltFragmentBase {
    public static final int INITIAL_VALUE;

    /**
     * ViewModelLazy creates or fetches the view model on its first getValue, which getViewModel
     * performs.
     */
    private final ViewModelLazy viewModel;
    /**
     * Null until P runs; callers must not touch it earlier.
     */
    public ProductAdapter productsAdapter;
    /**
     * Null until P runs, which is why L checks it before use.
     */
    public SelectableCategoryAdapter categoriesAdapter;
    /**
     * Starts as the shared empty list rather than a fresh one; replace it instead of adding
     * to it.
     */
    public List<OrderItem> orderItems = CollectionsKt.emptyList();
    /**
     * Set only in onCreateOptionsMenu, so it stays null until the menu has been built.
     */
    public TextSwitcher cartBadge;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The providers only hold a reference to this fragment; nothing is resolved until getViewModel
     * is first called.
     */
    public HomeFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        viewModel = l_2.h(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(ownerProvider));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, HomeFragmentBinding> getBindingInflater() {
        // The same shared instance is returned on every call rather than a new one.
        return HomeBindingInflater.INSTANCE;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.home_menu, menu);
        MenuItem cart = menu.findItem(R.id.cart);
        View actionView = cart.getActionView();
        // If the cart item has no action view, or the action view has no cart_badge, badge is null
        // and the check below throws NullPointerException, so the menu layout must supply both.
        TextSwitcher badge = actionView != null ? (TextSwitcher) actionView.findViewById(R.id.cart_badge) : null;
        Intrinsics.checkNotNull(badge);
        cartBadge = badge;
        // The count stream is observed with tag 0, while P observes orderItems with tag 1 on the
        // same observer class.
        observe(w7.a_2.i(((OrderItemDao) getViewModel().checkoutRepository.orderItemDao).getCount()), new HomeObserver(this, 0));
        // The custom action view takes its own clicks, so a listener is set on it and given the
        // cart item; actionView is non-null here because the check above passed.
        actionView.setOnClickListener(new IndexedClickListener(this, 4, cart));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item as handled; unmatched ids fall through to the superclass.
        switch (item.getItemId()) {
            case R.id.cart:
                UiHelper.navigate(new ActionOnlyNavDirections(R.id.action_global_cartFragment), this);
                return true;
            // Toggles the search box between VISIBLE and GONE; a box that is INVISIBLE is not
            // GONE, so it becomes GONE rather than visible.
            case R.id.search:
                ((HomeFragmentBinding) binding).searchInput.setVisibility(((HomeFragmentBinding) binding).searchInput.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call reads the lazy holder, so only the first call pays for creating the view model.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    /**
     * After the superclass step, clears the selection flag on every category the adapter holds; if
     * P has not yet created the adapter, nothing is cleared.
     */
    @Override
    public final void L() {
        super.L();
        if (categoriesAdapter != null) {
            ArrayList items = categoriesAdapter.items;
            // The new list is sized to the current category count and gets one Unit entry per
            // category; only the setSelected(false) calls change what the adapter holds.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Category category : (ArrayList<Category>) items) {
                category.setSelected(false);
                list.add(Unit.INSTANCE);
            }
        }
    }

    /**
     * Order matters: the adapters must exist before the recycler views and listeners use them, and
     * the observers and coroutines start only after the views are wired.
     */
    @Override
    public final void P(View view) {
        e0();
        categoriesAdapter = new SelectableCategoryAdapter(new CategorySelectHandler(this));
        productsAdapter =  new ProductAdapter(new ProductAddHandler(this));
        productsAdapter.addLoadStateListener(new LoadStateHandler(this));
        ((HomeFragmentBinding) binding).btnAdd.setOnClickListener(new ClickHandler(6, this));
        Y();
        // Products are laid out three per row, with 8 dp spacing converted to pixels for this
        // fragment's display.
        ViewInflater.setup(((HomeFragmentBinding) binding).rvProducts, productsAdapter, false, new GridLayoutManager(getContext(), 3), 2);
        ((HomeFragmentBinding) binding).rvProducts.addItemDecoration(new SpacingDecoration(ViewInflater.dpToPx(8, this)));
        ViewInflater.setup(((HomeFragmentBinding) binding).rvCategories, categoriesAdapter, true, null, 4);
        ((HomeFragmentBinding) binding).searchInput.setOnQueryTextListener(new SearchQueryListener(this));
        observe(getViewModel().products, new FragmentObserver(2, this));

        observe(getViewModel().orderItems, new HomeObserver(this, 1));
        // Events go to a separate observer class, not to HomeObserver.
        observe(getViewModel().events, new ReceiptPrintObserver(1));

        l5.a_2.v(l5.a_2.p(this), null, 0, new ReloadProductsCoroutine(this, null), 3);
        l5.a_2.v(l5.a_2.p(this), null, 0, new EventObserverCoroutine(this, null), 3);
    }
}
