/*
 * This test builds HomeViewModel over real HomeRepository and CheckoutRepository instances on the
 * migrated database. It runs AddOrUpdateOrderCoroutine twice with the same OrderItem, then checks
 * the open cart. A second tap on a product already in the cart must raise its count rather than
 * add another row. The cart badge's count flow must agree with the rows.
 */
package com.cyvelin.cashier.gen.home

import android.app.Application
import app.home.AddOrUpdateOrderCoroutine
import app.localuser.PreferencesManager
import app.repo.coroutine.CheckoutRepository
import app.repo.coroutine.HomeRepository
import com.cyvelin.cashier.gen.data.openAppDatabase
import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Tapping a product card on the home screen puts it in the open cart, once per product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddToCartTest {
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> Flow<*>.items() = first() as List<T>

    @Test
    fun tappingAProductTwiceAddsItOnceWithCountTwo() = runBlocking {
        val db = openAppDatabase()
        db.categoryDao().insertCategory(Category("مشروبات"))
        // On a fresh database this is the only category, so single() holds.
        val categoryId = db.categoryDao().getAll().items<Category>().single().id
        db.productDao().insertProduct(Product(categoryId, "عصير", price = 150, purchasingPrice = 100, barcode = "111"))
        // The product is looked up by its barcode, 111.
        val productId = db.productDao().findProductByName("111")!!.id
        // The view model as the graph builds it, and the item as ProductAddHandler builds it.
        val viewModel = HomeViewModel(
            HomeRepository(db.categoryDao(), db.productDao(), PreferencesManager(RuntimeEnvironment.getApplication())),
            CheckoutRepository(db.orderDao(), db.orderItemDao(), db.productDao())
        )
        val item = OrderItem("عصير", 150, 100, productId, decreaseQuantity = true, notifyLow = false)

        // Invoking the coroutine with this runs it in runBlocking's scope. The first call inserts
        // the item; the second finds the product's row and raises its count.
        AddOrUpdateOrderCoroutine(viewModel, item, null)(this)
        AddOrUpdateOrderCoroutine(viewModel, item, null)(this)

        val cart = db.orderItemDao().getAll().items<OrderItem>()
        // One row for the product with count 2, not two rows of count 1.
        assertEquals(listOf(productId to 2), cart.map { it.productId to it.count })
        // The cart badge reads the same rows.
        assertEquals(2, db.orderItemDao().getCount().first())
        // The database is closed by hand, since this class has no @After.
        db.close()
    }
}
