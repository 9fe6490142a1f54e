package app.repo.coroutine

import app.checkout.data.ProductDao
import app.localuser.PreferencesManager

/**
 * The stock list with the shop's expiry alert setting.
 */
class InventoryRepository(@JvmField val productDao: ProductDao, @JvmField val preferences: PreferencesManager)
