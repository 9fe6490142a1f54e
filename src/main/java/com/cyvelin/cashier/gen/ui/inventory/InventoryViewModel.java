/*
 * Holds the inventory repository and turns a search string into a paged stream of matching
 * products.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;


import app.repo.coroutine.InventoryRepository;
import data.SearchPagingSourceFactory;


import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import com.cyvelin.cashier.gen.model.local.models.Product;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryViewModel extends ViewModel {
    public final InventoryRepository repository;

    /**
     * Each call builds a new Pager with a page size of 20, whose pages come from a
     * SearchPagingSourceFactory over the repository and the query. cachedIn keeps loaded pages for
     * the ViewModel's scope, so a new collector does not reload them.
     */
    public final Flow<PagingData<Product>> search(String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        InventoryRepository productRepository = this.repository;
        // Throws a NullPointerException here if the repository is null.
        productRepository.getClass();
        PagingConfig pagingConfig = new PagingConfig(20);
        SearchPagingSourceFactory pagingSourceFactory = new SearchPagingSourceFactory(productRepository, search);
        return CachedPagingDataKt.cachedIn(new Pager<>(pagingConfig, pagingSourceFactory).getFlow(), ViewModelKt.getViewModelScope(this));
    }

    public InventoryViewModel(InventoryRepository repository) {
        this.repository = repository;
    }
}
