/*
 * Holds order state for the orders screens. deleteOrder removes an order on viewModelScope.
 * reloadOrder reads one order by id on the IO dispatcher and publishes it through the read-only
 * orders LiveData.
 */
package com.cyvelin.cashier.gen.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvelin.cashier.gen.model.local.models.Order
import com.cyvelin.cashier.gen.model.local.models.OrderItem
import com.cyvelin.core.data.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.CheckoutResponse
import app.repo.coroutine.OrderRepository
import app.repo.coroutine.SettingsStore

class OrdersViewModel(
    val repository: OrderRepository,
    val preferences: SettingsStore
) : ViewModel() {
    private val mutableEvents = MutableLiveData<Event<CheckoutResponse>>()
    val events: LiveData<Event<CheckoutResponse>> = mutableEvents

    /**
     * Only this class writes orders, while observers get the read-only LiveData below.
     */
    private val mutableOrders = MutableLiveData<Order>()
    val orders: LiveData<Order> = mutableOrders

    var selectedItem: OrderItem? = null
    var firstLoad = true

    fun deleteOrder(order: Order) {
        viewModelScope.launch {
            repository.delete(order)
        }
    }

    /**
     * Reads the order back after its items changed and publishes it to the details screen.
     */
    fun reloadOrder(orderId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread, where setValue would
            // throw.
            mutableOrders.postValue(repository.dao.getOrder(orderId))
        }
    }
}
