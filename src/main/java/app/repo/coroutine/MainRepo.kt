/*
 * Holds the backend client and one AuthStore. accountStore returns that same instance on every
 * read, so anything posted through store shows there too.
 */
package app.repo.coroutine

import app.api.CashierApi
import app.localuser.PreferencesManager

/**
 * The main screen's backend calls: the push token and the subscription status.
 */
class MainRepo(val api: CashierApi, prefs: PreferencesManager) {
    val store = AuthStore(prefs)

    /** The same store, read for the saved account. */
    val accountStore get() = store
}
