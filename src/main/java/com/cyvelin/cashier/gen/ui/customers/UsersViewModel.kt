package com.cyvelin.cashier.gen.ui.customers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repo.coroutine.SettingsStore
import com.cyvelin.cashier.gen.model.local.models.User
import kotlinx.coroutines.flow.Flow

/**
 * The customers list: customers are added and edited through [repository].
 */
class UsersViewModel(@JvmField val repository: SettingsStore) : ViewModel() {
    /** The customers whose name contains [query], 20 to a page, ordered by name; "" lists all. */
    fun searchUsers(query: String): Flow<PagingData<User>> =
        Pager(PagingConfig(20)) { repository.dao.findUserDetails(query) }.flow.cachedIn(viewModelScope)
}
