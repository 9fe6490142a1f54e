package com.cyvelin.cashier.gen.ui.users;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import com.cyvelin.core.data.events.Event;

import app.model.DebitPrintingData;
import app.repo.coroutine.LocalDataStore;
import app.repo.coroutine.SettingsStore;
import app.repo.coroutine.UsersPagingSourceFactory;


import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import com.cyvelin.cashier.gen.model.local.models.User;

/**
 * ViewModel for the users screen.
 * Builds the paged user search and holds the event streams observed by the UI.
 *
 * @property repository LocalDataStore used to load users.
 * @property prefs SettingsStore passed in at construction.
 * @property _users Backing LiveData for users.
 * @property users Exposed LiveData for UI observation.
 * @property _events Backing LiveData for events.
 * @property events Exposed LiveData for event observation in UI.
 */
public final class DebitsViewModel extends ViewModel {
    /**
     * Every searchUsers call builds its paging source from this store.
     */
    public final LocalDataStore repository;
    public final SettingsStore prefs;

    // Backing stream exposed through users.
    public final MutableLiveData<Event<DebitPrintingData>> _users = new MutableLiveData<>();
    // Exposes _users for the UI to observe.
    public final MutableLiveData users = _users;
    // Backing stream exposed through events.
    public final MutableLiveData<Event<DebitPrintingData>> _events = new MutableLiveData<>();
    // Exposes _events for the UI to observe.
    public final MutableLiveData events = _events;

    public DebitsViewModel(LocalDataStore repository, SettingsStore prefs) {
        this.repository = repository;
        this.prefs = prefs;
    }

    /**
     * Builds the paged flow of users matching the search text.
     *
     * @param search The search string to filter users by.
     */
    public final Flow<PagingData<User>> searchUsers(String search) {
        LocalDataStore store = repository;
        // The argument 20 is passed as the page size for the paged user list.
        PagingConfig config = new PagingConfig(20);
        // A new factory per call binds this search string; changing the query needs a new call.
        UsersPagingSourceFactory factory = new UsersPagingSourceFactory(store, search);
        // The pager's flow is cached in viewModelScope, so collected pages survive configuration
        // changes and stop when the ViewModel is cleared.
        return CachedPagingDataKt.cachedIn(new Pager<>(config, factory).getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
