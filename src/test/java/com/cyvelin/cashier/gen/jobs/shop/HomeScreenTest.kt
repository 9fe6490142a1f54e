package com.cyvelin.cashier.gen.jobs.shop

import android.view.View
import android.widget.TextView
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import ui.binding.HomeFragmentBinding

/** The home screen: products by category, search, and the first product. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var shop: SignedInShop

    @Before
    fun signIn() {
        shop = SignedInShop()
    }

    @After
    fun stop() = shop.close()

    private fun stock() = runBlocking {
        val db = shop.db()
        db.categoryDao().insertCategory(Category("مشروبات"))
        db.categoryDao().insertCategory(Category("حلويات"))
        db.productDao().insertProduct(Product(1, "عصير", price = 150, barcode = "111"))
        db.productDao().insertProduct(Product(1, "ماء", price = 50, barcode = "222"))
        db.productDao().insertProduct(Product(2, "كعك", price = 300, barcode = "333"))
    }

    private fun home(): HomeFragment {
        shop.open()
        val host = shop.activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    private val HomeFragment.ui get() = binding as HomeFragmentBinding

    private fun HomeFragment.shownProducts(): List<String> {
        SignedInShop.idle()
        return SignedInShop.texts(ui.rvProducts).filter { it in setOf("عصير", "ماء", "كعك") }.sorted()
    }

    // J17
    @Test
    fun browseProductsByCategory() {
        stock()
        val home = home()
        SignedInShop.waitFor { SignedInShop.texts(home.ui.rvCategories).size >= 2 }
        assertTrue(SignedInShop.texts(home.ui.rvCategories).containsAll(listOf("مشروبات", "حلويات")))
        assertEquals(listOf("عصير", "كعك", "ماء"), home.shownProducts())

        SignedInShop.click(home.ui.rvCategories, "حلويات")
        SignedInShop.waitFor { home.shownProducts() == listOf("كعك") }
        SignedInShop.click(home.ui.rvCategories, "مشروبات")
        SignedInShop.waitFor { home.shownProducts() == listOf("عصير", "ماء") }
        // Tapping the chosen category again lets it go and shows every product.
        SignedInShop.click(home.ui.rvCategories, "مشروبات")
        SignedInShop.waitFor { home.shownProducts() == listOf("عصير", "كعك", "ماء") }
    }

    // J20
    @Test
    fun cartBadgeCountsTheCartAndOpensIt() {
        stock()
        val home = home()
        SignedInShop.waitFor { home.shownProducts().isNotEmpty() && home.cartBadge != null }
        SignedInShop.click(home.ui.rvProducts, "عصير")
        SignedInShop.click(home.ui.rvProducts, "عصير")
        SignedInShop.waitFor { (home.cartBadge.currentView as TextView).text == "2" }
        (home.cartBadge.parent as View).performClick()
        SignedInShop.waitFor { shop.nav().currentDestination!!.id == R.id.cartFragment }
    }

    // J18
    @Test
    fun searchProducts() {
        stock()
        val home = home()
        assertEquals(View.GONE, home.ui.searchInput.visibility)
        home.onOptionsItemSelected(RoboMenuItem(R.id.search))
        assertEquals(View.VISIBLE, home.ui.searchInput.visibility)

        home.ui.searchInput.setQuery("ما", false)
        SignedInShop.waitFor { home.shownProducts() == listOf("ماء") }
        // Clearing the search shows every product again.
        home.ui.searchInput.setQuery("", false)
        SignedInShop.waitFor { home.shownProducts() == listOf("عصير", "كعك", "ماء") }
    }

    // J21
    @Test
    fun addTheFirstProductFromTheEmptyHome() {
        val home = home()
        SignedInShop.waitFor { home.ui.btnAdd.visibility == View.VISIBLE }
        home.ui.btnAdd.performClick()
        SignedInShop.idle()
        assertEquals(R.id.editPagerFragment, shop.nav().currentDestination!!.id)
    }
}
