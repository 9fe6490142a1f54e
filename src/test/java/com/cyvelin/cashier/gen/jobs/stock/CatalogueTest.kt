/*
 * Exercises the catalogue screen and its editor pager on a 1000dp-tall screen, so both lists lay
 * out every seeded row. openCatalogue seeds two categories and two products in the first one,
 * opens the screen and waits until each list shows two rows. item finds a visible row by its text,
 * pager checks that navigation reached the editor pager and returns it, and confirm presses the
 * positive button of the latest alert. Forms are driven through their bindings, and results are
 * read back from the database through shop.rows as rows of strings.
 */
package com.cyvelin.cashier.gen.jobs.stock

import com.cyvelin.cashier.gen.jobs.Shop
import com.cyvelin.cashier.gen.jobs.texts
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.edit.EditCategoryFragment
import app.edit.EditProductFragment
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.FragmentEditCategoryBinding
import com.cyvelin.cashier.gen.databinding.FragmentEditPagerBinding
import com.cyvelin.cashier.gen.databinding.FragmentEditProductBinding
import ui.binding.HomeFragmentBinding
import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.cashier.gen.ui.edit.EditFragment
import com.cyvelin.cashier.gen.ui.edit.EditPagerFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The catalogue (Edit tab) and its editor pager, reached from the bottom bar and its FAB. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class CatalogueTest {
    private val shop = Shop()
    /**
     * Set by openCatalogue and set again after returning from the editor, because screen reads its
     * binding.
     */
    private lateinit var edit: EditFragment

    @After
    fun close() = shop.close()

    /**
     * Casts the current fragment's binding, so edit must be set first.
     */
    private fun screen() = edit.binding as HomeFragmentBinding

    /** Drinks holds juice and water; sweets holds nothing. */
    private fun openCatalogue() {
        runBlocking {
            // Inserted first, this category is the one both products reference as 1. The second
            // category is the 2 that the new product is expected to get later.
            shop.db.categoryDao().insertCategory(Category("مشروبات", image = "#E53935"))
            shop.db.categoryDao().insertCategory(Category("حلويات", image = "#1E88E5"))
            // The first product has a purchase price and barcode 111. The second has only a price
            // and barcode 222.
            shop.db.productDao().insertProduct(Product(1, "عصير", price = 1500, purchasingPrice = 1000, barcode = "111"))
            shop.db.productDao().insertProduct(Product(1, "ماء", price = 250, barcode = "222"))
        }
        edit = shop.open(R.id.editFragment).shown<EditFragment>()
        // Both lists must show two rows before any test step runs. The string names what is being
        // waited for.
        shop.waitFor("the catalogue") { screen().rvCategories.childCount == 2 && screen().rvProducts.childCount == 2 }
    }

    /**
     * single fails if no row, or more than one row, contains the text, so names must be unique
     * among the visible rows.
     */
    private fun item(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains(name) }

    private fun confirm() {
        // Takes the most recent dialog, so call it right after the action that opens one.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shop.idle()
    }

    private fun pager(): EditPagerFragment {
        // Idles first, so the navigation started by the last click has finished before the
        // destination is checked.
        shop.idle()
        assertEquals(R.id.editPagerFragment, shop.nav.currentDestination!!.id)
        return shop.shown<EditPagerFragment>()
    }

    private fun pickFirstColour(colours: RecyclerView) {
        // Waits until the colour list has rows, then clicks the first holder's card to select a
        // colour.
        shop.waitFor("the colours") { colours.childCount > 0 }
        (colours.getChildViewHolder(colours.getChildAt(0)) as app.adapters.ColorAdapter.ColorViewHolder).binding.card.performClick()
    }

    @Test
    fun catalogueListsAndSearchesProductsAndCategories() {
        openCatalogue()
        // Only a category no product uses shows the delete icon.
        assertEquals(View.VISIBLE, item(screen().rvCategories, "حلويات").findViewById<View>(R.id.iv_check)!!.visibility)
        assertEquals(View.GONE, item(screen().rvCategories, "مشروبات").findViewById<View>(R.id.iv_check)!!.visibility)

        // Sets the query to the first product's barcode without submitting it. The list must
        // narrow to that one product.
        screen().searchInput.setQuery("111", false)
        shop.waitFor("the search result") { screen().rvProducts.childCount == 1 }
        item(screen().rvProducts, "عصير")
    }

    @Test
    fun addAProductThenEditIt() {
        openCatalogue()
        shop.activity.findViewById<View>(R.id.fab)!!.performClick()
        // The FAB opens the pager. single fails unless exactly one product form is attached.
        val form = pager().childFragmentManager.fragments.filterIsInstance<EditProductFragment>().single()
        val fields = form.binding as FragmentEditProductBinding
        // Waits until the form has loaded both categories before filling it in.
        shop.waitFor("the categories") { form.categories.size == 2 }
        fields.etName.setText("كيك")
        fields.etPrice.setText("2000")
        fields.etPurchasingPrice.setText("1200")
        fields.etCategory.setText("حلويات")
        fields.etBarcode.setText("333")
        pickFirstColour(fields.rvColors)
        fields.btnAdd.performClick()
        shop.waitFor("the new product") {
            // The category is chosen by name in the form and stored as id 2, the second inserted
            // category. Numbers come back as strings.
            shop.rows("SELECT name, price, purchasingPrice, category_id, barcode FROM products WHERE name = ?", "كيك") ==
                listOf(listOf("كيك", "2000", "1200", "2", "333"))
        }

        // A tap on a product in the catalogue opens the editor on it, prefilled.
        shop.nav.popBackStack()
        shop.idle()
        // The fragment shown after popping may be a new instance, so edit is read again.
        edit = shop.shown<EditFragment>()
        // Three rows now: the two seeded products and the new one.
        shop.waitFor("the catalogue") { screen().rvProducts.childCount == 3 }
        item(screen().rvProducts, "ماء").performClick()
        val editForm = pager().childFragmentManager.fragments.filterIsInstance<EditProductFragment>().single()
        val editFields = editForm.binding as FragmentEditProductBinding
        // The category field fills in after the editor opens, so the test waits for it before
        // checking the name.
        shop.waitFor("the prefilled category") { editFields.etCategory.text.toString() == "مشروبات" }
        assertEquals("ماء", editFields.etName.text.toString())
        editFields.etPrice.setText("300")
        // A colour is picked again before the edit is saved.
        pickFirstColour(editFields.rvColors)
        editFields.btnAdd.performClick()
        shop.waitFor("the edited product") {
            // Only the price changed. The seeded barcode 222 is kept.
            shop.rows("SELECT price, barcode FROM products WHERE name = ?", "ماء") == listOf(listOf("300", "222"))
        }
    }

    @Test
    fun addACategory() {
        openCatalogue()
        shop.activity.findViewById<View>(R.id.fab)!!.performClick()
        val pager = pager()
        (pager.binding as FragmentEditPagerBinding).viewPager.currentItem = 1
        // After switching to page 1, the test waits until a category form exists and has its view.
        shop.waitFor("the category page") { pager.childFragmentManager.fragments.any { it is EditCategoryFragment && it.view != null } }
        val form = pager.childFragmentManager.fragments.filterIsInstance<EditCategoryFragment>().single()
        val fields = form.binding as FragmentEditCategoryBinding
        fields.etName.setText("معلبات")
        pickFirstColour(fields.rvColors)
        fields.btnAdd.performClick()
        shop.waitFor("the new category") {
            // image IS NOT NULL yields 1 once a colour has been stored for the new category.
            shop.rows("SELECT name, image IS NOT NULL FROM categories WHERE name = ?", "معلبات") == listOf(listOf("معلبات", "1"))
        }
    }

    @Test
    fun hideAProductAndDeleteACategory() {
        openCatalogue()
        // A long press asks for confirmation. Once confirmed, the product stays in the table with
        // isDeleted set to 1 and drops out of the list.
        item(screen().rvProducts, "ماء").performLongClick()
        shop.idle()
        confirm()
        shop.waitFor("the hidden product") {
            shop.rows("SELECT isDeleted FROM products WHERE name = ?", "ماء") == listOf(listOf("1"))
        }
        shop.waitFor("the shorter list") { screen().rvProducts.childCount == 1 }

        // The delete icon on the unused category deletes it after confirmation, leaving only the
        // first category.
        item(screen().rvCategories, "حلويات").findViewById<View>(R.id.iv_check)!!.performClick()
        shop.idle()
        confirm()
        shop.waitFor("the deleted category") { shop.rows("SELECT name FROM categories") == listOf(listOf("مشروبات")) }
    }

    // A cost above the price, a missing category or a missing colour is refused
    @Test
    fun aProductCostingMoreThanItsPriceOrWithoutACategoryIsNotSaved() {
        openCatalogue()
        shop.activity.findViewById<View>(R.id.fab)!!.performClick()
        val form = pager().childFragmentManager.fragments.filterIsInstance<EditProductFragment>().single()
        val fields = form.binding as FragmentEditProductBinding
        fields.etName.setText("كيك")
        fields.etPrice.setText("1000")
        fields.etPurchasingPrice.setText("1500")
        fields.btnAdd.performClick()
        // Purchase 1500 above price 1000 is reported on the cost field on the first attempt.
        assertEquals("سعر الشراء اكبر من سعر البيع", fields.costLayout.error)
        fields.etPurchasingPrice.setText("500")
        fields.btnAdd.performClick()
        // With the cost lowered to 500, the missing category is reported next.
        assertEquals("قم باختيار قسم", fields.tilCategory.error)
        fields.etCategory.setText("حلويات")
        fields.btnAdd.performClick()
        // No colour has been picked yet, so the save is refused. The form stays filled and the
        // table keeps its two seeded products.
        shop.idle()
        assertEquals("كيك", fields.etName.text.toString())
        assertEquals(listOf(listOf("2")), shop.rows("SELECT count(*) FROM products"))
        // A price beyond the int range is refused on its field.
        fields.etPrice.setText("99999999999")
        // With a colour now picked, only the overflowing price is left to be refused.
        pickFirstColour(fields.rvColors)
        fields.btnAdd.performClick()
        shop.idle()
        assertEquals("السعر غير صحيح", fields.priceLayout.error)
        // The refused save adds no row. The count is still the two seeded products.
        assertEquals(listOf(listOf("2")), shop.rows("SELECT count(*) FROM products"))
    }
}
