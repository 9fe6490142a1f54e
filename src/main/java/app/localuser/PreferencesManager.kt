package app.localuser

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson as j_2

class PreferencesManager(context: Context) {
    /**
     * Private mode keeps these values readable only by this app's own processes.
     */
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("PREFERENCES_MANAGER", Context.MODE_PRIVATE)
    val authKey = "Auth_Key"
    @JvmField val userKey = "User_Key"

    // Re-reads the stored auth for the flag check, as the first read only tests for presence
    fun isAuthenticated(): Boolean {
        val gson = j_2()
        val auth: LocalAuth? = gson.fromJson(prefs.getString(authKey, null), LocalAuth::class.java)
        // No stored auth, or one without a note, counts as unauthenticated whatever its flag says.
        if (auth?.note == null) return false
        val current: LocalAuth? = j_2().fromJson(prefs.getString(authKey, null), LocalAuth::class.java)
        return current?.flagged == true
    }

    fun getAuth(): LocalAuth {
        val gson = j_2()
        val auth: LocalAuth? = gson.fromJson(prefs.getString(authKey, null), LocalAuth::class.java)
        // Absent or unreadable data yields a fresh LocalAuth rather than null, so callers need no
        // null checks.
        return auth ?: LocalAuth()
    }

    fun getUser(): LocalUser {
        val gson = j_2()
        val user: LocalUser? = gson.fromJson(prefs.getString(userKey, null), LocalUser::class.java)
        return user ?: LocalUser()
    }

    fun updateAuth(block: (LocalAuth) -> Unit) {
        val auth = getAuth()
        block(auth)
        // The edited object is written back whole; with nothing stored yet, the default LocalAuth
        // plus the block's changes becomes the stored value.
        prefs.putObject(authKey, auth)
    }

    /** The same preferences and user key under the names some callers use. */
    @JvmField val storage = prefs
    @JvmField val userAdapter = userKey
}

/**
 * Stores the object as its Gson JSON under the key.
 */
fun SharedPreferences.putObject(key: String, value: Any?) = edit().putString(key, j_2().toJson(value)).apply()
