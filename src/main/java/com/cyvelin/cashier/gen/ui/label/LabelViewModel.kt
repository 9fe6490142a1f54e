package com.cyvelin.cashier.gen.ui.label

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Label
import app.repo.coroutine.LabelRepository
import app.repo.coroutine.ProductRepository
import com.cyvelin.core.data.events.Event

/**
 * Barcode labels: how many copies to print, the print requests for the label printer, and the
 * products that labels are made for.
 */
class LabelViewModel(
    @JvmField val repository: LabelRepository,
    @JvmField val settings: ProductRepository
) : ViewModel() {

    @JvmField
    var count = 1

    @JvmField
    val printJob = MutableLiveData<Event<Label>>()
}
