package com.cyvelin.cashier.gen.ui.inventory;

import androidx.lifecycle.t0_2;

import bb.c0_2;

import cb.c_2;

import data.ProductRepository;
import data.SearchPagingSourceFactory;

import f1.a1_2;
import f1.s2_2;
import f1.v1_2;
import f1.w1_2;
import f1.x1;

import k7.w0_2;

import ra.i_2;

public final class InventoryViewModel extends t0_2 {
    public final ProductRepository repository;

    /**
     * Each call builds a fresh paged stream for the search text, 20 items per page, scoped to this
     * view model.
     */
    public final c0_2 search(String search) {
        i_2.f(search, "search");
        ProductRepository productRepository = this.repository;
        productRepository.getClass();
        x1 pagingConfig = new x1(20);
        SearchPagingSourceFactory pagingSourceFactory = new SearchPagingSourceFactory(productRepository, search);
        // Factories that are already s2_2 are wrapped one way, any other factory the other way.
        return c_2.b(new a1_2<>((Object) pagingSourceFactory instanceof s2_2 ? new v1_2(pagingSourceFactory) : new w1_2(pagingSourceFactory, null), null, pagingConfig).f,
                w0_2.T(this));
    }

    public InventoryViewModel(ProductRepository repository) {
        this.repository = repository;
    }
}
