/*
 * Logs out; a 2xx response with a body clears all stored preferences.
 */
package app.repo.coroutine

import androidx.core.content.edit

suspend fun AuthRepo.logoutCoroutine() = api.logout().apply {
    if (raw().code in 200..299) body()?.let {
        store.prefs.edit { clear() }
    }
}
