/*
 * Gives the screens the user DAO and the stored shop details. store, userStore and userRepository
 * all return this same object, and dao returns userDao, so every alias reaches the same state.
 */
package app.repo.coroutine

import app.checkout.data.UserDao
import app.localuser.LocalUser
import app.localuser.PreferencesManager

/**
 * The customers and the shop's own details, as the cart, orders, debts, customers and services
 * screens use them. The screens reach it under several names (store, userStore, userRepository).
 */
class SettingsStore(val userDao: UserDao, @JvmField val preferencesManager: PreferencesManager) {
    @JvmField val store = this
    @JvmField val userStore = this
    val userRepository get() = this
    val dao get() = userDao

    /** Customers whose name matches, for the cart's customer picker. */
    fun search(name: String) = userDao.getUserFlow(name)

    /** The shop's details, printed at the top of receipts. */
    fun get(): LocalUser = preferencesManager.getUser()
    /**
     * me and getLocalUser call get each time, so nothing is cached here and each call reflects the
     * preferences manager's current answer.
     */
    fun me() = get()
    fun getLocalUser() = get()

    /** True when a PIN is set, so the locked services and deletions ask for it first. */
    fun isEnabled() = !get().pin.isNullOrEmpty()
}
