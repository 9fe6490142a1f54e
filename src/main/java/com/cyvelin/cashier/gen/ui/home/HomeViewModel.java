package com.cyvelin.cashier.gen.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h_2;

import app.checkout.data.OrderItemDao;
import app.model.CheckoutResponse;
import repo.CategoryRepository;
import repo.ProductRepository;
import repo.SearchProductsFlow;

import bb.c0_2;

import cb.c_2;

import com.cyvelin.core.data.events.Event;

import f1.a1_2;
import f1.s2_2;
import f1.v1_2;
import f1.w1_2;
import f1.x1;

import k7.w0_2;

/**
 * Exposes products and categories as observable streams and a paged product search; events pass
 * through mutableEvents, which only this class writes.
 */
public final class HomeViewModel extends ViewModel {
    public final CategoryRepository categoryRepository;
    public final ProductRepository productRepository;
    public final h_2 categories;
    public final h_2 products;
    public final MutableLiveData<Event<CheckoutResponse>> mutableEvents;
    public final MutableLiveData events;

    public HomeViewModel(ProductRepository productRepository, CategoryRepository categoryRepository) {
        this.productRepository = productRepository;
        this.categoryRepository = categoryRepository;
        products = w7.a_2.i(productRepository.dao.getAll());
        // Categories are read through the order-item DAO of the category repository, the same DAO
        // the home screen uses for the cart count.
        categories = w7.a_2.i(((OrderItemDao) categoryRepository.orderItemDao).getAll());
        mutableEvents = new MutableLiveData<>();
        events = mutableEvents;
    }

    public final c0_2 searchProducts(String search) {
        ProductRepository repository = productRepository;
        // Pages hold 40 items each.
        x1 config = new x1(40);
        SearchProductsFlow sourceFactory = new SearchProductsFlow(repository, search);
        // The paged flow is tied to this view model's scope, so collection ends when the view
        // model is cleared.
        return c_2.b(
                new a1_2<>((Object) sourceFactory instanceof s2_2 ? new v1_2(sourceFactory) : new w1_2(sourceFactory, null), null, config).f,
                w0_2.T(this));
    }
}
