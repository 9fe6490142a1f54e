/*
 * Holds the item being edited, set by EditPagerFragment from its arguments. It also holds a
 * category list built once at construction and a product search that builds a new pager on every
 * call.
 */
package com.cyvelin.cashier.gen.ui.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.repo.coroutine.ProductRepository
import com.cyvelin.cashier.gen.model.local.models.Category
import com.cyvelin.cashier.gen.model.local.models.Product

/**
 * The catalogue editor: the product or category being edited and the categories a product can
 * be put in. The screens write through [repository].
 */
class EditViewModel(@JvmField val repository: ProductRepository) : ViewModel() {

    @JvmField
    var selectedCategory: Category? = null

    var selectedProduct: Product? = null

    val categories: LiveData<*> = repository.categoryStore.getAll().asLiveData()
    /**
     * Each call makes a new 40-item Pager, which is not cached in viewModelScope.
     */
    fun search(query: String) = androidx.paging.Pager(androidx.paging.PagingConfig(40)) { repository.productStore.getProductFlow(query) }.flow as kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Any>>
}
