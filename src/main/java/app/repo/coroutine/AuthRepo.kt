/*
 * Pairs the backend client with an AuthStore, built once over the given preferences when the
 * repository is made.
 */
package app.repo.coroutine

import app.api.CashierApi
import app.localuser.PreferencesManager

/**
 * Signs the shop in and out with the backend; what the answers change goes to the store.
 */
class AuthRepo(val api: CashierApi, prefs: PreferencesManager) {
    val store = AuthStore(prefs)
}
