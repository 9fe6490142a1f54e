/*
 * Builds the catalogue screen in P. Each adapter's callback splits its events two ways. A delete
 * click goes to confirmDelete with a mode number, and any other click goes to openEditor with the
 * unused argument null. Categories sit in a horizontal row and products in a three-column grid,
 * each fed by an adapter kept in a field. openEditor sends the picked item to the editor pager as
 * navigation arguments. confirmDelete passes the item and mode to DeleteConfirmListener, which
 * acts only on the positive button.
 */
package com.cyvelin.cashier.gen.ui.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.os.Parcelable;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.Category;
import com.cyvelin.cashier.gen.model.local.models.Product;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.adapters.CategoryAdapter;
import app.adapters.ProductAdapter;
import app.edit.BaseEditFragment;
import app.edit.DeleteConfirmListener;
import app.edit.ListObserver;
import app.edit.LoadStateListener;
import app.edit.SearchQueryListener;
import app.edit.ViewCreatedCollector;
import app.listeners.ButtonClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import ui.binding.HomeFragmentBinding;
import uievents.CategoryEvent;
import uievents.ProductListEvent;

/**
 * Missing project class, written from its callers in app/edit (ListObserver, SearchQueryListener,
 * SearchQueryCollector, ViewCreatedCollector, LoadStateListener, DeleteConfirmListener,
 * BaseEditFragment) and ButtonClickListener: the catalogue tab. It lists the categories, each with
 * a close icon while no product uses it, and a searchable grid of products. A tap opens the editor
 * pager on the item; a close icon or a long press on a product asks before deleting.
 */
public final class EditFragment extends BaseEditFragment<HomeFragmentBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Creates the EditViewModel on the first getValue call, in this fragment's ViewModelStore, and
     * returns that same instance afterwards, so it outlives a configuration change.
     */
    public final ViewModelLazy<EditViewModel> viewModel$delegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(EditViewModel.class), this::getViewModelStore,
            this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    /**
     * Assigned in P, so it is null until P has run.
     */
    public CategoryAdapter categoryAdapter;
    public ProductAdapter productAdapter;

    /**
     * Each call goes through the lazy delegate, so the view model is built on first use.
     */
    public final EditViewModel getViewModel() {
        return viewModel$delegate.getValue();
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, HomeFragmentBinding> getBindingInflater() {
        // The generated inflate takes (inflater, parent, attachToParent), matching the Function3
        // order.
        return HomeFragmentBinding::inflate;
    }

    @Override
    public final void P(View view) {
        e0();
        categoryAdapter = new CategoryAdapter(event -> {
            // Anything that is not a delete click is cast to CategoryClicked, so the adapter is
            // expected to emit only these two event types.
            if (event instanceof CategoryEvent.DeleteCategoryClicked) {
                // Mode 1 selects the category wording in confirmDelete.
                confirmDelete(((CategoryEvent.DeleteCategoryClicked) event).category, 1);
            } else {
                // Product is null, and a non-null category makes EditPagerFragment switch to its
                // category tab.
                openEditor(null, ((CategoryEvent.CategoryClicked) event).category);
            }
            // The callback is a Kotlin function returning Unit, so Java must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        productAdapter = new ProductAdapter(event -> {
            if (event instanceof ProductListEvent.DeleteProductClicked) {
                // Mode 0 selects the product wording in confirmDelete.
                confirmDelete(((ProductListEvent.DeleteProductClicked) event).product, 0);
            } else {
                // With category null and isEmpty false, EditPagerFragment stays on its first tab.
                openEditor(((ProductListEvent.ProductClicked) event).product, null);
            }
            return Unit.INSTANCE;
        });
        // The add button shows only while the product list is empty, as LoadStateListener decides.
        productAdapter.addLoadStateListener(new LoadStateListener(this));
        binding.btnAdd.setOnClickListener(new ButtonClickListener(5, this));
        // Horizontal and not reversed, so the first category is at the leading edge.
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(Z(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvCategories.setAdapter(categoryAdapter);
        // Three products per row.
        binding.rvProducts.setLayoutManager(new GridLayoutManager(Z(), 3));
        binding.rvProducts.setAdapter(productAdapter);
        binding.searchInput.setOnQueryTextListener(new SearchQueryListener(this));
        // The category list carries canDelete, so only categories that no product uses show the
        // close icon.
        observe(FlowLiveDataConversions.asLiveData(getViewModel().repository.categoryStore.observeAllWithDeleteFlag()),
                new ListObserver(this, 0));
        l5.a_2.v(l5.a_2.p(v()), null, 0, new ViewCreatedCollector(this, null), 3);
    }

    @Override
    public final void C(Menu menu, MenuInflater inflater) {
        // The item with id search is handled in J.
        inflater.inflate(R.menu.search_menu, menu);
    }

    /** The search item shows or hides the search field. */
    @Override
    public final void J(MenuItem item) {
        // Any other menu item is ignored.
        if (item.getItemId() == R.id.search) {
            View search = binding.searchInput;
            // A field that is INVISIBLE counts as not GONE, so a tap hides it rather than showing
            // it.
            search.setVisibility(search.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens the editor pager on a product or a category; the pager prefills the matching page.
     */
    public final void openEditor(Product product, Category category) {
        Bundle args = new Bundle();
        // Always false here, so only a non-null category can make the pager open on its category
        // tab.
        args.putBoolean("isEmpty", false);
        // A null product is stored as null, which the pager reads as nothing to prefill.
        args.putParcelable("product", product);
        args.putParcelable("category", category);
        // The action is global, so it can be taken from any destination in the graph.
        NavHostFragment.findNavController(this).navigate(R.id.action_global_editPagerFragment, args);
    }

    /**
     * Asks before deleting; mode 0 hides a product and mode 1 deletes a category, as
     * DeleteConfirmListener does on the positive button.
     */
    public final void confirmDelete(Parcelable target, int mode) {
        // Mode 0 picks the first message and any other mode picks the second. The negative button
        // has no listener, so it only closes the dialog.
        new MaterialAlertDialogBuilder(Z())
                .setTitle(R.string.delete)
                .setMessage(mode == 0 ? "هل تريد حذف هذا المنتج؟" : "هل تريد حذف هذا القسم؟")
                .setPositiveButton(R.string.delete, new DeleteConfirmListener(this, target, mode))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
