/*
 * View model whose two repositories come in through the constructor and stay public final fields,
 * with an events stream carrying ScanResult values wrapped in Event.
 */
package com.cyvelin.cashier.gen.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repo.coroutine.MainRepo;
import app.repo.coroutine.CheckoutRepository;

import com.cyvelin.core.data.events.Event;

import scan.result.ScanResult;

/**
 * Holds the repository and checkout repository handed in by the caller; it creates neither.
 */
public final class MainViewModel extends ViewModel {

    public final MainRepo repository;
    public final CheckoutRepository checkoutRepository;

    /**
     * It starts with no value, so observers receive nothing until an Event is set or posted.
     */
    public final MutableLiveData<Event<ScanResult>> events = new MutableLiveData<>();

    public MainViewModel(MainRepo repository, CheckoutRepository checkoutRepository) {
        this.repository = repository;
        this.checkoutRepository = checkoutRepository;
    }
}
