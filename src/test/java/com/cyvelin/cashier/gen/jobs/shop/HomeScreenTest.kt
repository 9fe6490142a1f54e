/*
 * Covers the home screen's product list, its category filter, search, the cart badge and the
 * empty-state add button. stock() seeds two categories and three products before home() opens the
 * app and takes the HomeFragment from the nav host. Product lists are compared through
 * shownProducts, which idles and keeps only the three seeded names in sorted order, so prices and
 * display order do not matter.
 */
package com.cyvelin.cashier.gen.jobs.shop

import com.cyvelin.cashier.gen.jobs.Shop
import com.cyvelin.cashier.gen.jobs.texts
import com.cyvelin.cashier.gen.jobs.click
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import ui.binding.HomeFragmentBinding

/** The home screen: products by category, search, and the first product. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val shop = Shop()

    @After
    fun stop() = shop.close()

    private fun stock() = runBlocking {
        val db = shop.db
        db.categoryDao().insertCategory(Category("مشروبات"))
        db.categoryDao().insertCategory(Category("حلويات"))
        // The first argument puts عصير and ماء under the first category and كعك under the second,
        // which the filter checks depend on.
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
        shop.idle()
        // Sorted by code point, عصير comes before كعك before ماء, the order every expected list
        // uses.
        return texts(ui.rvProducts).filter { it in setOf("عصير", "ماء", "كعك") }.sorted()
    }

    @Test
    fun browseProductsByCategory() {
        stock()
        val home = home()
        // Requiring at least two entries, not exactly two, leaves room for other texts in the
        // category list.
        shop.waitFor { texts(home.ui.rvCategories).size >= 2 }
        assertTrue(texts(home.ui.rvCategories).containsAll(listOf("مشروبات", "حلويات")))
        assertEquals(listOf("عصير", "كعك", "ماء"), home.shownProducts())

        // Choosing حلويات shows only كعك; choosing مشروبات next replaces that filter.
        shop.click(home.ui.rvCategories, "حلويات")
        shop.waitFor { home.shownProducts() == listOf("كعك") }
        shop.click(home.ui.rvCategories, "مشروبات")
        shop.waitFor { home.shownProducts() == listOf("عصير", "ماء") }
        // Tapping the chosen category again lets it go and shows every product.
        shop.click(home.ui.rvCategories, "مشروبات")
        shop.waitFor { home.shownProducts() == listOf("عصير", "كعك", "ماء") }
    }

    @Test
    fun cartBadgeCountsTheCartAndOpensIt() {
        stock()
        val home = home()
        // The badge can still be null when the products appear, so the wait covers both.
        shop.waitFor { home.shownProducts().isNotEmpty() && home.cartBadge != null }
        shop.click(home.ui.rvProducts, "عصير")
        shop.click(home.ui.rvProducts, "عصير")
        // Two taps on the same product make a count of 2, read from the badge's current view.
        shop.waitFor { (home.cartBadge.currentView as TextView).text == "2" }
        (home.cartBadge.parent as View).performClick()
        // Clicking the badge's parent opens the cart.
        shop.waitFor { shop.nav.currentDestination!!.id == R.id.cartFragment }
    }

    @Test
    fun searchProducts() {
        stock()
        val home = home()
        // The search field stays hidden until the search menu item is selected.
        assertEquals(View.GONE, home.ui.searchInput.visibility)
        home.onOptionsItemSelected(RoboMenuItem(R.id.search))
        assertEquals(View.VISIBLE, home.ui.searchInput.visibility)

        // ما matches only ماء among the three names.
        home.ui.searchInput.setQuery("ما", false)
        shop.waitFor { home.shownProducts() == listOf("ماء") }
        // Clearing the search shows every product again.
        home.ui.searchInput.setQuery("", false)
        shop.waitFor { home.shownProducts() == listOf("عصير", "كعك", "ماء") }
    }

    @Test
    fun addTheFirstProductFromTheEmptyHome() {
        // With nothing seeded the home shows the add button, which leads to the product editor
        // pager.
        val home = home()
        shop.waitFor { home.ui.btnAdd.visibility == View.VISIBLE }
        home.ui.btnAdd.performClick()
        shop.idle()
        assertEquals(R.id.editPagerFragment, shop.nav.currentDestination!!.id)
    }
}
