/*
 * Screen that lists products and lets the user search them. P builds the adapter with an expiry
 * cutoff taken from the user's alert setting, attaches it to the list and starts the product load.
 * It also registers result listeners for the ADD and DATE keys and feeds debounced search text to
 * an observer. The options menu adds a search item that shows or hides the search view. The
 * adapter field is set in P and shared with the callbacks built from this fragment.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.l_2;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProductInventoryAdapter;

import kotlinx.coroutines.flow.FlowKt;

import com.cyvelin.cashier.gen.R;

import com.cyvelin.cashier.gen.databinding.FragmentInventoryBinding;

import app.ui.SearchQueryListener;
import app.ui.UiHelper;

import verify.ResultObserver;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.inventory.tasks.ProductAdapterFlusher;
import app.inventory.tasks.InventoryFragmentBase;
import app.inventory.tasks.ProductListRefresher;
import app.inventory.tasks.LoadProductsCoroutine;
import app.inventory.tasks.ProductCallback;

import app.parcel.ViewInflater;

public final class InventoryFragment extends InventoryFragmentBase<FragmentInventoryBinding> {
    public static final int DEFAULT_INT = 0;

    public final ViewModelLazy viewModel;

    /**
     * Created in P; the callbacks built around this fragment reach the list through it.
     */
    public ProductInventoryAdapter productsAdapter;

    public InventoryFragment() {
        InventoryFragmentOwnerProvider ownerProvider = new InventoryFragmentOwnerProvider(this);
        // As in the expiry sheet, the ViewModel comes from this fragment's own store.
        this.viewModel = l_2.h(this, Reflection.getOrCreateKotlinClass(InventoryViewModel.class), new InventoryFragmentViewModelStoreProvider(ownerProvider));
    }

    @Override
    public final void P(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        e0();
        Calendar c = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(c, "getInstance()");
        // daysUntilExpireAlert comes from the stored user preferences and may be null, in which
        // case three days are used.
        Integer num = ((InventoryViewModel) this.viewModel.getValue()).repository.preferences.getUser().daysUntilExpireAlert;
        // Field 5 is Calendar.DATE, so this moves forward by whole days; with a setting of 7, the
        // cutoff is this moment plus seven days, passed to the adapter as epoch milliseconds.
        c.add(5, num != null ? num.intValue() : 3);
        this.productsAdapter = new ProductInventoryAdapter(c.getTime().getTime(), new ProductCallback(this));
        RecyclerView recyclerView = ((FragmentInventoryBinding) this.binding).rvProducts;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvProducts");
        ProductInventoryAdapter productInventoryAdapter = this.productsAdapter;
        if (productInventoryAdapter != null) {
            ViewInflater.setup(recyclerView, productInventoryAdapter, false, null, 6);
            l5.a_2.v(l5.a_2.p(this), null, 0, new LoadProductsCoroutine(this, null), 3);
            // Results posted under the ADD and DATE keys are handed to the flusher and the
            // refresher built around this fragment.
            UiHelper.setResultListener(this, "ADD", new ProductAdapterFlusher(this));
            UiHelper.setResultListener(this, "DATE", new ProductListRefresher(this));
            SearchView searchInput = ((FragmentInventoryBinding) this.binding).searchInput;
            Intrinsics.checkNotNullExpressionValue(searchInput, "binding.searchInput");
            // Query text flows from the search view into a LiveData, is turned into a flow and
            // debounced, so a search starts once typing pauses.
            MutableLiveData<String> query = new MutableLiveData<>();
            searchInput.setOnQueryTextListener(new SearchQueryListener(query));
            // A query is let through only once typing has paused for 300 ms, and the resulting
            // flow is observed with a ResultObserver bound to this fragment.
            observe(w7.a_2.i(FlowKt.debounce(FlowLiveDataConversions.asFlow(query), 300L)), new ResultObserver(this, 1));
            return;
        }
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
        // Adds the search_menu items to the options menu that this fragment supplies.
        inflater.inflate(R.menu.search_menu, menu);
    }

    @Override
    public final void J(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.search) {
            SearchView searchInput = ((FragmentInventoryBinding) this.binding).searchInput;
            Intrinsics.checkNotNullExpressionValue(searchInput, "binding.searchInput");
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, so each tap on the search item
            // flips the search view between hidden and shown.
            searchInput.setVisibility(((FragmentInventoryBinding) this.binding).searchInput.getVisibility() == 8 ? 0 : 8);
        }
    }
}
