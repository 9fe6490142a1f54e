/*
 * View model for registration that holds an AuthRepo and a live data of auth data events.
 * RegisterFragment observes those events through authEventsLive.
 */
package com.cyvelin.cashier.gen.ui.auth.register;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvelin.cashier.gen.model.netwrok.responses.Auth;
import com.cyvelin.core.data.events.DataEvent;

import app.repo.coroutine.AuthRepo;

public final class RegisterViewModel extends ViewModel {
    public final AuthRepo repository;
    public final MutableLiveData<DataEvent<Auth>> authEvents;
    public final MutableLiveData authEventsLive;

    public RegisterViewModel(AuthRepo repository) {
        this.repository = repository;
        this.authEvents = new MutableLiveData<>();
        // Both fields refer to the same object, so a value set on authEvents reaches observers of
        // authEventsLive.
        this.authEventsLive = this.authEvents;
    }


}
