/*
 * Exposes the category and product DAOs; dao is the same object as productStore under a second
 * name.
 */
package app.repo.coroutine

import app.checkout.data.CategoryDao
import app.checkout.data.ProductDao

/**
 * The catalogue: categories and products, as the catalogue editor and the labels use them.
 */
class ProductRepository(@JvmField val categoryStore: CategoryDao, @JvmField val productStore: ProductDao) {
    @JvmField val dao = productStore
}
