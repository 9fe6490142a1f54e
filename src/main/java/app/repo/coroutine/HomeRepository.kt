package app.repo.coroutine

import app.checkout.data.CategoryDao
import app.checkout.data.ProductDao
import app.localuser.PreferencesManager

/**
 * The home screen's categories and products, and the shop's details for its receipts.
 */
class HomeRepository(@JvmField val categoryDao: CategoryDao, @JvmField val productDao: ProductDao, @JvmField val prefs: PreferencesManager) {
    @JvmField val dao = productDao
}
