package com.cyvelin.cashier.gen.ui.customers

import androidx.lifecycle.ViewModel
import app.repo.coroutine.SettingsStore

/**
 * The customers list: customers are added and edited through [repository].
 */
class UsersViewModel(@JvmField val repository: SettingsStore) : ViewModel()
