/*
 * Shows a paged list of orders. onCreate builds a Pager of 20-item pages over the view model's
 * repository, caches its stream in the view model's scope and submits each PagingData to the
 * adapter. onViewCreated then attaches that adapter to the recycler view. The adapter is a field,
 * so data may be submitted before the view exists.
 */
package com.cyvelin.cashier.gen.ui.orders

import app.adapters.OrderAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import orders.hilt.OrdersHiltBase
import com.cyvelin.cashier.gen.databinding.FragmentOrdersBinding
import extensions.setup
import app.ui.UiHelper.navigate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.OrderDetailNav
import repository.OrdersPagingSource

class OrdersFragment : OrdersHiltBase<FragmentOrdersBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrdersBinding {
        return FragmentOrdersBinding::inflate
    }

    /**
     * Given an order, the callback navigates to that order's detail screen.
     */
    private val adapter = OrderAdapter() { order ->
        val actionDetail = OrderDetailNav(order)
        navigate(actionDetail, this)
    }

    private val viewModel: OrdersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            val pager = Pager(PagingConfig(pageSize = 20)) {
                OrdersPagingSource(viewModel.repository)
            }

            val flow = pager.flow.cachedIn(viewModel.viewModelScope)
            // collectLatest cancels an unfinished submitData once a newer PagingData arrives.
            flow.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun onViewCreated(view: View) {
        binding.rvOrder.setup(adapter)
    }

}
