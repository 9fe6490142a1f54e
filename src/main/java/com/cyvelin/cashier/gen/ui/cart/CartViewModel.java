/*
 * Holds the cart's CheckoutRepository and SettingsStore, one LiveData of CheckoutResponse events,
 * and a mutable CheckoutOptions that starts as a freshly constructed instance. eventEvents and
 * eventData are the same MutableLiveData, one typed and one raw. CartFragment observes eventData
 * with a ReceiptEventObserver and reads the repository's orderItemDao.
 */
package com.cyvelin.cashier.gen.ui.cart;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.CheckoutResponse;

import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions;
import com.cyvelin.core.data.events.Event;

import app.repo.coroutine.CheckoutRepository;
import app.repo.coroutine.SettingsStore;

public final class CartViewModel extends ViewModel {

	public final CheckoutRepository repository;
	public final SettingsStore checkoutRepository;

	public CheckoutOptions checkoutOptions;

	public final MutableLiveData<Event<CheckoutResponse>> eventEvents;
	public final MutableLiveData eventData;

	public CartViewModel(CheckoutRepository repository, SettingsStore checkoutRepository) {
		super();
		this.repository = repository;
		this.checkoutRepository = checkoutRepository;
		this.checkoutOptions = new CheckoutOptions();
		this.eventEvents = new MutableLiveData();
		this.eventData = eventEvents;
	}
}
