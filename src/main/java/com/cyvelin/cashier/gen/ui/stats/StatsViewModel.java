package com.cyvelin.cashier.gen.ui.stats;

import androidx.appcompat.widget.m_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.t0_2;

import app.model.Stats;
import app.repo.coroutine.ReportRepository;

import com.cyvelin.cashier.gen.model.local.models.Product;

import ha.n_2;

import java.util.List;

/**
 * Holds stats and the product list for the stats screen; the live fields are the same objects as
 * their mutable backers.
 */
public final class StatsViewModel extends t0_2 {
    public final m_2 repository;
    public final ReportRepository reportRepository;
    public final e0_2<Stats> mutableStats = new e0_2<>();
    public final e0_2<Stats> stats = this.mutableStats;
    public List<Product> products;
    public final e0_2<List<Product>> mutableProducts = new e0_2<>();
    public final e0_2<List<Product>> productsLive = this.mutableProducts;

    public StatsViewModel(m_2 repository, ReportRepository reportRepository) {
        this.repository = repository;
        this.reportRepository = reportRepository;
        // Starts from the shared empty list, so printing before any load never meets a null list.
        this.products = n_2.q;
    }
}
