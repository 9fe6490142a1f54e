/*
 * Holds an AuthRepo and two LiveData streams for the verification screen, one of Auth events and
 * one of Message events. Each stream is a single MutableLiveData stored twice, once under a typed
 * field and once under a raw one. VerifyFragment observes the raw authData and messageData.
 */
package com.cyvelin.cashier.gen.ui.auth.verify;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvelin.cashier.gen.model.netwrok.responses.Auth;
import com.cyvelin.core.data.events.DataEvent;
import com.cyvelin.core.data.responses.Message;

import app.repo.coroutine.AuthRepo;

/**
 * Holds the authentication and message events of the verification screen.
 */
public final class VerifyViewModel extends ViewModel {

	public final AuthRepo repository;
	public final MutableLiveData<DataEvent<Auth>> authEvents;
	public final MutableLiveData authData;
	public final MutableLiveData<DataEvent<Message>> messageEvents;
	public final MutableLiveData messageData;

	public VerifyViewModel(AuthRepo repository) {
		super();
		this.repository = repository;
		authEvents = new MutableLiveData();
		authData = authEvents;
		messageEvents = new MutableLiveData();
		messageData = messageEvents;
	}
}
