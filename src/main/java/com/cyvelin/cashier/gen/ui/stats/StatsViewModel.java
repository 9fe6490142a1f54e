/*
 * Holds the statistics screen state: stats and product lists published as LiveData, plus a plain
 * products list that the print action reads. Each LiveData is also exposed under a second name
 * that refers to the same object.
 */
package com.cyvelin.cashier.gen.ui.stats;

import androidx.appcompat.widget.m_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.Stats;
import app.repo.coroutine.ReportRepository;

import com.cyvelin.cashier.gen.model.local.models.Product;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class StatsViewModel extends ViewModel {
    public final m_2 repository;
    public final ReportRepository reportRepository;
    public final MutableLiveData<Stats> mutableStats = new MutableLiveData<>();
    public final MutableLiveData<Stats> stats = this.mutableStats;
    public List<Product> products;
    public final MutableLiveData<List<Product>> mutableProducts = new MutableLiveData<>();
    public final MutableLiveData<List<Product>> productsLive = this.mutableProducts;

    public StatsViewModel(m_2 repository, ReportRepository reportRepository) {
        this.repository = repository;
        this.reportRepository = reportRepository;
        // Starting with an empty list lets printing run before any products are loaded.
        this.products = CollectionsKt.emptyList();
    }
}
