package com.cyvelin.cashier.gen.ui.inventory;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.l_2;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProductInventoryAdapter;

import bb.d0_2;

import com.cyvelin.cashier.gen.R;

import com.cyvelin.cashier.gen.databinding.FragmentInventoryBinding;

import extensions.QueryTextListener;
import extensions.UiHelper;

import verify.ResultObserver;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import screens.AddResultListener;
import app.inventory.tasks.InventoryFragmentBase;
import screens.DateResultListener;
import app.inventory.tasks.LoadProductsCoroutine;
import app.inventory.tasks.ProductCallback;

import app.parcel.ViewInflater;

/**
 * Lists products with an expiry warning threshold and a live search bound to the inventory view
 * model.
 */
public final class InventoryFragment extends InventoryFragmentBase<FragmentInventoryBinding> {
    public final ViewModelLazy viewModel;

    public ProductInventoryAdapter productsAdapter;

    public InventoryFragment() {
        InventoryFragmentOwnerProvider ownerProvider = new InventoryFragmentOwnerProvider(this);
        this.viewModel = l_2.h(this, Reflection.getOrCreateKotlinClass(InventoryViewModel.class), new InventoryFragmentViewModelStoreProvider(ownerProvider));
    }

    @Override
    public final void P(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        e0();
        // The threshold is now plus the configured alert days, e.g. 3 days when the setting is
        // null.
        Calendar c = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(c, "getInstance()");
        Integer num = ((InventoryViewModel) this.viewModel.getValue()).repository.preferences.getSettings().expiryAlertDays;
        // Field 5 is Calendar.DAY_OF_MONTH, so the offset is whole days and rolls over months.
        c.add(5, num != null ? num.intValue() : 3);
        // The threshold is captured once at view creation; a later settings change applies only
        // when the view is recreated.
        this.productsAdapter = new ProductInventoryAdapter(c.getTime().getTime(), new ProductCallback(this));
        RecyclerView recyclerView = ((FragmentInventoryBinding) this.binding).rvProducts;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvProducts");
        ProductInventoryAdapter productInventoryAdapter = this.productsAdapter;
        if (productInventoryAdapter != null) {
            ViewInflater.setup(recyclerView, productInventoryAdapter, false, null, 6);
            // Products load in a coroutine tied to this fragment, after the adapter exists to
            // receive them.
            l5.a_2.v(l5.a_2.p(this), null, 0, new LoadProductsCoroutine(this, null), 3);
            UiHelper.setResultListener(this, "ADD", new AddResultListener(this));
            UiHelper.setResultListener(this, "DATE", new DateResultListener(this));
            SearchView searchInput = ((FragmentInventoryBinding) this.binding).searchInput;
            Intrinsics.checkNotNullExpressionValue(searchInput, "binding.searchInput");
            // Query text flows from the search view into a LiveData, is turned into a flow and
            // passed through an operator before being observed.
            e0_2<String> query = new e0_2<>();
            searchInput.setOnQueryTextListener(new QueryTextListener(query));
            j_2 liveDataBlock = new j_2(query, null);
            d0_2 queryFlow = new d0_2<>(liveDataBlock);
            bb.i_2 operator = new bb.i_2();
            bb.j_2 operatorBlock = new bb.j_2(operator, queryFlow, null);
            observe(w7.a_2.i(n5.b_2.k(new cb.o_2(operatorBlock))), new ResultObserver(this, 1));
            return;
        }
        // Reached only if the adapter was never assigned; this throws.
        Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
        throw null;
    }

    @Override
    public final kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, FragmentInventoryBinding> getBindingInflater() {
        return InventoryFragmentBindingInflater.INSTANCE;
    }

    @Override
    public final void C(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.search_menu, menu);
    }

    @Override
    public final void J(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.search) {
            SearchView searchInput = ((FragmentInventoryBinding) this.binding).searchInput;
            Intrinsics.checkNotNullExpressionValue(searchInput, "binding.searchInput");
            // Visibility 8 is GONE and 0 is VISIBLE, so the menu item toggles the search bar.
            searchInput.setVisibility(((FragmentInventoryBinding) this.binding).searchInput.getVisibility() == 8 ? 0 : 8);
        }
    }
}
