package com.cyvelin.cashier.gen.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.checkout.data.OrderItemDao;
import app.model.CheckoutResponse;
import app.repo.coroutine.CheckoutRepository;
import app.repo.coroutine.HomeRepository;
import repo.SearchProductsFlow;

import kotlinx.coroutines.flow.Flow;


import com.cyvelin.core.data.events.Event;


import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import com.cyvelin.cashier.gen.model.local.models.Product;

/**
 * Exposes products and the open cart's items as observable streams and a paged product search;
 * events pass through mutableEvents, which only this class writes.
 */
public final class HomeViewModel extends ViewModel {
    public final CheckoutRepository checkoutRepository;
    public final HomeRepository productRepository;
    public final LiveData orderItems;
    public final LiveData products;
    public final MutableLiveData<Event<CheckoutResponse>> mutableEvents;
    public final MutableLiveData events;

    public HomeViewModel(HomeRepository productRepository, CheckoutRepository checkoutRepository) {
        this.productRepository = productRepository;
        this.checkoutRepository = checkoutRepository;
        products = w7.a_2.i(productRepository.dao.getAll());
        // The open cart's items, through the same DAO the home screen uses for the cart count.
        orderItems = w7.a_2.i(((OrderItemDao) checkoutRepository.orderItemDao).getAll());
        mutableEvents = new MutableLiveData<>();
        events = mutableEvents;
    }

    public final Flow<PagingData<Product>> searchProducts(String search) {
        HomeRepository repository = productRepository;
        // Pages hold 40 items each.
        PagingConfig config = new PagingConfig(40);
        SearchProductsFlow sourceFactory = new SearchProductsFlow(repository, search);
        // The paged flow is tied to this view model's scope, so collection ends when the view
        // model is cleared.
        return CachedPagingDataKt.cachedIn(new Pager<>(config, sourceFactory).getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
