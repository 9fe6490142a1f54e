package com.cyvelin.cashier.gen.ui.customers

import androidx.lifecycle.ViewModel
import app.repo.coroutine.OrderRepository

/**
 * A customer's details: totals and orders, read through [repository].
 */
class CustomersDetailViewModel(@JvmField val repository: OrderRepository) : ViewModel()
