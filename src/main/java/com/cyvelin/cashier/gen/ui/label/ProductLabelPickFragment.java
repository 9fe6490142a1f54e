/*
 * Sets up the product picker in P. A three-column grid is fed by a ProductAdapter whose plain
 * clicks become ProductState.Selected and go to ResultObserver. The search field is forced visible
 * and wired to the label package's SearchQueryListener. The first load is started by handing
 * initialLoad a continuation, and productsAdapter holds the adapter for the coroutines that submit
 * pages.
 */
package com.cyvelin.cashier.gen.ui.label;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.model.local.models.Product;

import app.adapters.ProductAdapter;
import app.label.support.HiltFragmentBase;
import app.label.support.InitialLoadCoroutineKt;
import app.label.support.ResultObserver;
import app.label.support.SearchQueryListener;
import app.state.ProductState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import ui.binding.HomeFragmentBinding;
import uievents.ProductListEvent;

/**
 * Missing project class, written from its callers (HiltFragmentBase, InitialLoadCoroutine,
 * QueryTextChangeCoroutine, SearchQueryListener, ResultObserver): the label screen's product list.
 * It shows every product, searchable by name or barcode; tapping one selects it, and ResultObserver
 * opens the label sheet for it.
 */
public final class ProductLabelPickFragment extends HiltFragmentBase<HomeFragmentBinding> {

    /**
     * Created on the first getValue call, in this fragment's ViewModelStore.
     */
    public final ViewModelLazy<LabelViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(LabelViewModel.class), this::getViewModelStore,
            this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    /**
     * Typed by the products it pages, so the search coroutines can hand it their pages.
     */
    public PagingDataAdapter<Product, RecyclerView.ViewHolder> productsAdapter;

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, HomeFragmentBinding> getBindingInflater() {
        // Reuses the home screen's binding, so this screen has the same rvProducts and searchInput
        // views.
        return HomeFragmentBinding::inflate;
    }

    @Override
    public final void P(View view) {
        // One observer is made per P call and captured by the click lambda.
        ResultObserver onResult = new ResultObserver(this);
        productsAdapter = new ProductAdapter(event -> {
            // Only a plain tap picks a product; a long press does nothing on this screen.
            if (event instanceof ProductListEvent.ProductClicked) {
                Product product = ((ProductListEvent.ProductClicked) event).product;
                // Wrapping the product in ProductState.Selected gives ResultObserver a state
                // rather than a bare product.
                onResult.invoke(new ProductState.Selected(product));
            }
            // The callback is a Kotlin function returning Unit.
            return Unit.INSTANCE;
        });
        // Three products per row.
        binding.rvProducts.setLayoutManager(new GridLayoutManager(Z(), 3));
        binding.rvProducts.setAdapter(productsAdapter);
        // Forced visible here, since this screen has no menu toggle for it.
        binding.searchInput.setVisibility(View.VISIBLE);
        // This is app.label.support's listener, not the edit screen's class of the same name.
        binding.searchInput.setOnQueryTextListener(new SearchQueryListener(this));
        // The lambda ignores its scope argument and passes the continuation on to initialLoad.
        l5.a_2.v(l5.a_2.p(v()), null, 0,
                (scope, continuation) -> InitialLoadCoroutineKt.initialLoad(this, (Continuation<? super Unit>) continuation), 3);
    }
}
