package app.localuser

import android.content.Context
import android.content.SharedPreferences
import app.util.putObject
import h9.j_2

internal class PreferencesManager(context: Context) {
    /**
     * Private mode keeps these values readable only by this app's own processes.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("PREFERENCES_MANAGER", Context.MODE_PRIVATE)
    val authKey = "Auth_Key"
    val userKey = "User_Key"

    // Re-reads the stored auth for the flag check, as the first read only tests for presence
    fun isAuthenticated(): Boolean {
        val gson = j_2()
        val auth: LocalAuth? = gson.b(LocalAuth::class.java, prefs.getString(authKey, null))
        // No stored auth, or one without a note, counts as unauthenticated whatever its flag says.
        if (auth?.note == null) return false
        val current: LocalAuth? = j_2().b(LocalAuth::class.java, prefs.getString(authKey, null))
        return current?.flagged == true
    }

    fun getAuth(): LocalAuth {
        val gson = j_2()
        val auth: LocalAuth? = gson.b(LocalAuth::class.java, prefs.getString(authKey, null))
        // Absent or unreadable data yields a fresh LocalAuth rather than null, so callers need no
        // null checks.
        return auth ?: LocalAuth()
    }

    fun getUser(): LocalUser {
        val gson = j_2()
        val user: LocalUser? = gson.b(LocalUser::class.java, prefs.getString(userKey, null))
        return user ?: LocalUser()
    }

    fun updateAuth(block: (LocalAuth) -> Unit) {
        val auth = getAuth()
        block(auth)
        // The edited object is written back whole; with nothing stored yet, the default LocalAuth
        // plus the block's changes becomes the stored value.
        prefs.putObject(authKey, auth)
    }
}
