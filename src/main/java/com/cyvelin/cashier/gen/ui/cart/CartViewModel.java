package com.cyvelin.cashier.gen.ui.cart;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.t0_2;

import app.model.CheckoutResponse;

import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions;
import com.cyvelin.core.data.events.Event;

import repositories.CartRepository;
import app.repo.coroutine.SettingsStore;

public final class CartViewModel extends t0_2 {

	public final CartRepository repository;
	public final SettingsStore checkoutRepository;

	public CheckoutOptions checkoutOptions;

	public final e0_2<Event<CheckoutResponse>> eventEvents;
	/**
	 * One shared object serves both for posting checkout events and for observing them.
	 */
	public final e0_2 eventData;

	public CartViewModel(CartRepository repository, SettingsStore checkoutRepository) {
		super();
		this.repository = repository;
		this.checkoutRepository = checkoutRepository;
		// The 7 is a default mask, so the first three constructor arguments take their defaults.
		this.checkoutOptions = new CheckoutOptions(null, null, 0, 7, null);
		this.eventEvents = new e0_2();
		this.eventData = eventEvents;
	}
}
