package app.repo.coroutine

import app.localuser.PreferencesManager

/**
 * The label printing's access to the shop's stored details (its name and the label size).
 */
class LabelRepository(@JvmField val preferencesManager: PreferencesManager)
