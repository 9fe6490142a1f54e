/*
 * Shows one customer's orders and totals. onViewCreated attaches ordersAdapter to the list and
 * starts CustomerDetailCollector in the view's lifecycle scope. It also observes a liveData that
 * loads the totals through UserDetailsLoader and the view model, for the customer id taken from
 * the navigation arguments.
 */
package com.cyvelin.cashier.gen.ui.customers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.navArgs
import app.adapters.OrderAdapter
import app.customers.coroutines.CustomerDetailCollector
import app.customers.coroutines.CustomerDetailFragmentBase
import app.customers.coroutines.CustomerDetailState
import app.customers.coroutines.UserDetailsLoader
import app.model.UserDetailResponse
import com.cyvelin.cashier.gen.databinding.FragmentCustomerDetailBinding
import kotlinx.coroutines.launch
import verify.ScreenObserver

/*
 * Written for the build: one customer's order history and totals. Its Hilt base, the
 * collectors and ScreenObserver(1) name the members used here: viewModel, navArgs, ordersAdapter,
 * binding and INITIAL_VALUE.
 */
class CustomerDetailFragment : CustomerDetailFragmentBase<FragmentCustomerDetailBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCustomerDetailBinding =
        FragmentCustomerDetailBinding::inflate

    @JvmField val viewModel: Lazy<CustomersDetailViewModel> = viewModels()
    @JvmField val navArgs: Lazy<CustomerDetailState> = navArgs()

    /** The customer's orders, newest first; the history only lists them. */
    @JvmField val ordersAdapter = OrderAdapter { }

    override fun onViewCreated(view: View) {
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.adapter = ordersAdapter
        // Launched in the view's lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { CustomerDetailCollector(this@CustomerDetailFragment).invokeSuspend() }
        // The totals are read once each time the screen is shown.
        val userId = navArgs.value.user.id
        // ScreenObserver is a raw Observer shared by several screens; case 1 reads a UserDetailResponse.
        @Suppress("UNCHECKED_CAST")
        val totalsObserver = ScreenObserver(this, 1) as Observer<UserDetailResponse>
        // The liveData block runs when an observer becomes active. Once it has completed, it is
        // not rerun for that LiveData; the next view builds a new one.
        observe(liveData<UserDetailResponse> { UserDetailsLoader(viewModel.value, userId).invokeSuspend(this) }, totalsObserver)
    }

    companion object {
        /**
         * A const val, so Kotlin callers get 0 inlined at compile time.
         */
        const val INITIAL_VALUE = 0
    }
}
