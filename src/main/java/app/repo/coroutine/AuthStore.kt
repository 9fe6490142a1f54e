/*
 * Turns the events that repositories post into preference writes. post dispatches on the event's
 * type. Each branch either saves a whole signed-in record or edits one field of the saved record
 * through updateAuth.
 */
package app.repo.coroutine

import app.localuser.PreferencesManager
import app.localuser.putObject
import com.cyvelin.cashier.gen.model.local.enums.Status
import com.cyvelin.cashier.gen.model.netwrok.responses.Auth
import com.cyvelin.cashier.gen.model.netwrok.responses.UserStatus

/** The events the repositories post after a successful call. */
class RegisteredAuth(val auth: Auth)
class UserStatusChanged(val status: UserStatus)
object NotificationRegistered
typealias LocalAuth = app.localuser.LocalAuth

/**
 * Keeps in the preferences what the backend's answers change: the signed-in state under
 * "Auth_Key", its subscription status and whether the push token is registered.
 */
class AuthStore(private val preferences: PreferencesManager) {
    val prefs get() = preferences.prefs

    fun getAccount() = preferences.getAuth()

    /**
     * An event of any other type matches no branch and changes nothing. A RegisteredAuth is
     * rewrapped as a LocalAuth and posted again, so both end in the same JSON write under authKey.
     */
    fun post(event: Any) {
        when (event) {
            // A registered phone is not verified yet, so its token only lets the code calls through.
            is RegisteredAuth -> post(LocalAuth(event.auth))
            is LocalAuth -> prefs.putObject(preferences.authKey, event)
            is UserStatusChanged -> preferences.updateAuth { it.status = Status.StatusCompanion.fromValue(event.status.userStatus) }
            // Unlike the first two branches, the last two change a record that is already saved,
            // so they rely on an earlier LocalAuth write.
            NotificationRegistered -> preferences.updateAuth { it.pendingFlag = true }
        }
    }
}
