/*
 * These tests run OrderDao.checkout on a fresh Room database and check what it writes. Each test
 * builds its cart through addToCart, which inserts a category, a product and an open order item.
 * It then reads the cart rows back from the DAO flow and passes them to checkout with
 * CheckoutOptions. The tests then check the saved order, any debit, the emptied cart, stock levels
 * and the low-stock flag. The database is opened in @Before and closed in @After, so no test sees
 * another's rows.
 */
package com.cyvelin.cashier.gen.data

import android.app.Application
import com.cyvelin.cashier.gen.model.local.AppDatabase
import com.cyvelin.cashier.gen.model.local.enums.OrderType
import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions
import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.model.local.models.Debit
import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.model.local.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The open cart is checked out through OrderDao.checkout, as the home and cart screens do. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutOrderTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = openAppDatabase()
    }

    @After
    fun close() = db.close()

    /**
     * Runs a blocking DAO call on Dispatchers.IO. runBlocking runs on the test's main thread, and
     * Room refuses non-suspending queries there unless allowMainThreadQueries is set, which
     * openAppDatabase does not do.
     */
    private suspend fun <T> read(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    /**
     * Takes only the flow's current emission and casts it to the list type the caller names. A
     * flow that emits anything other than a list fails here with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> Flow<*>.items() = first() as List<T>

    /** Adds a product in a new category and puts [count] of it in the cart. */
    private suspend fun addToCart(product: Product, count: Int, notifyLow: Boolean): Int {
        db.categoryDao().insertCategory(Category("مشروبات"))
        // Every call inserts another category, so the last row of getAll is taken as the one just
        // added.
        val categoryId = db.categoryDao().getAll().items<Category>().last().id
        db.productDao().insertProduct(product.copy(categoryId = categoryId))
        // The product is looked up by its barcode string, so each test product needs a distinct
        // non-null barcode. Here they are 111, 222 and 333; a null barcode throws at the first !!.
        val productId = db.productDao().findProductByName(product.barcode!!)!!.id
        // The item copies name, price and purchasing price from the product. decreaseQuantity
        // follows trackQuantity, so only tracked products have their stock lowered at checkout.
        db.orderItemDao().insertOrderItem(
            OrderItem(product.name, product.price, product.purchasingPrice, productId, count = count,
                decreaseQuantity = product.trackQuantity, notifyLow = notifyLow)
        )
        // The product id is returned so the test can read stock back through getProduct after
        // checkout.
        return productId
    }

    @Test
    fun quickCheckoutOnDebitSavesTheOrderAndDebitAttachesTheCartAndLowersStock() = runBlocking {
        val juice = addToCart(Product(0, "عصير", price = 150, purchasingPrice = 100, quantity = 5, trackQuantity = true,
            lowQuantity = 4, trackLowQuantity = true, barcode = "111"), 2, notifyLow = true)
        val cake = addToCart(Product(0, "كعك", price = 300, quantity = 10, trackQuantity = true, barcode = "222"), 1,
            notifyLow = false)
        val user = User("علي", id = 7)

        val cart = db.orderItemDao().getAll().items<OrderItem>()
        val response = db.orderDao().checkout(cart, CheckoutOptions(user, OrderType.DEBIT, 50))

        val order = read { db.orderDao().getOrder(response.orderId) }
        // 2 × 150 + 1 × 300; the cake has no purchasing price, so the order's purchasing total is 0.
        assertEquals(600, order.totalPrice)
        assertEquals(0, order.purchasingPrice)
        assertEquals(50, order.discount)
        assertEquals(7, order.userId)
        assertEquals(OrderType.DEBIT.type, order.type)
        val debit = db.debitDao().observeDebits(7).items<Debit>().single()
        // The debit carries the total less the discount: 600 − 50 = 550.
        assertEquals(550, debit.amount)
        assertEquals("طلبية رقم #${response.orderId}", debit.details)
        // After checkout the open cart reads empty, while the new order lists both items under its
        // id.
        assertTrue(db.orderItemDao().getAll().items<OrderItem>().isEmpty())
        assertEquals(2, db.orderItemDao().observeOrderItem(response.orderId).items<OrderItem>().size)
        assertEquals(3, read { db.orderDao().getProduct(juice) }.quantity)
        assertEquals(9, read { db.orderDao().getProduct(cake) }.quantity)
        // The juice fell to 3, under its low mark of 4.
        assertTrue(response.shouldNotify)
    }

    @Test
    fun paidCheckoutWritesNoDebitSumsPurchasingPricesAndKeepsUntrackedStock() = runBlocking {
        addToCart(Product(0, "ماء", price = 250, purchasingPrice = 200, quantity = 5, trackQuantity = false,
            barcode = "333"), 3, notifyLow = true)
        val cart = db.orderItemDao().getAll().items<OrderItem>()

        val response = db.orderDao().checkout(cart, CheckoutOptions(null, OrderType.PAID, 0))

        val order = read { db.orderDao().getOrder(response.orderId) }
        // 3 × 250 = 750, and the purchasing total is 3 × 200 = 600.
        assertEquals(750, order.totalPrice)
        assertEquals(600, order.purchasingPrice)
        // With no user given, no debit may appear under user id 0.
        assertTrue(db.debitDao().observeDebits(0).items<Debit>().isEmpty())
        // Three were sold, but stock stays at 5 because the product has trackQuantity off.
        assertEquals(5, read { db.orderDao().getProduct(cart[0].productId) }.quantity)
        // notifyLow was set on the item, yet no notice is raised, since untracked stock never
        // falls.
        assertFalse(response.shouldNotify)
    }
}
