package com.cyvelin.cashier.gen.ui.auth.verify;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.t0_2;

import com.cyvelin.cashier.gen.model.netwrok.responses.Auth;
import com.cyvelin.core.data.events.DataEvent;
import com.cyvelin.core.data.responses.Message;

import app.repo.coroutine.AuthRepo;

/**
 * Holds the authentication and message events of the verification screen.
 */
public final class VerifyViewModel extends t0_2 {

	public final AuthRepo repository;
	public final e0_2<DataEvent<Auth>> authEvents;
	public final e0_2 authData;
	public final e0_2<DataEvent<Message>> messageEvents;
	public final e0_2 messageData;

	public VerifyViewModel(AuthRepo repository) {
		super();
		this.repository = repository;
		authEvents = new e0_2();
		// The same object is exposed under a second field, so observers and writers share one
		// stream of events.
		authData = authEvents;
		messageEvents = new e0_2();
		// Same sharing as above: messageData and messageEvents are one object.
		messageData = messageEvents;
	}
}
