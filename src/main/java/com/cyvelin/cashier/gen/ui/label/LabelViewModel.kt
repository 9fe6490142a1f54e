/*
 * Keeps the label state that the sheet and the product picker share. The copy count is a plain
 * field, print requests travel as one-shot Events through printJob, and product search pages come
 * from the ProductRepository passed as settings.
 */
package com.cyvelin.cashier.gen.ui.label

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.model.Label
import app.repo.coroutine.LabelRepository
import app.repo.coroutine.ProductRepository
import com.cyvelin.cashier.gen.model.local.models.Product
import com.cyvelin.core.data.events.Event
import kotlinx.coroutines.flow.Flow

/**
 * Barcode labels: how many copies to print, the print requests for the label printer, and the
 * products that labels are made for.
 */
class LabelViewModel(
    @JvmField val repository: LabelRepository,
    @JvmField val settings: ProductRepository
) : ViewModel() {

    /**
     * A plain field rather than LiveData, so nothing is notified when it changes, and the sheet
     * reads it when it draws.
     */
    @JvmField
    var count = 1

    /**
     * Each label is wrapped in an Event, so only the first getContentIfNotHandled on it returns
     * the label, even if the observer attaches again.
     */
    @JvmField
    val printJob = MutableLiveData<Event<Label>>()

    /**
     * A fresh paged stream of the products whose name holds the query (every product for an empty
     * query), 20 a page, kept for this view model's life.
     */
    fun searchProducts(query: String): Flow<PagingData<Product>> =
        Pager(PagingConfig(20)) { settings.dao.getProductFlow(query) }.flow.cachedIn(viewModelScope)
}
