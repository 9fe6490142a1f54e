/*
 * Wraps the preferences manager, and preferencesManager is the same object as preferences. Both
 * checks read the stored user's pin, where null and empty both count as no PIN.
 */
package app.repo.coroutine

import app.localuser.PreferencesManager

/**
 * The settings screens' access to the shop's stored details and PIN.
 */
class SettingsRepository(@JvmField val preferences: PreferencesManager) {
    @JvmField val preferencesManager = preferences

    /** True when a PIN is set, so the lock sheet first asks for the current one. */
    fun isLocked() = !preferences.getUser().pin.isNullOrEmpty()

    /** With no PIN stored yet, the first PIN entered becomes the PIN. */
    fun hasUser() = isLocked()
}
