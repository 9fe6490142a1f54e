/*
 * Lists customers, searches them, and opens the add, edit and details screens. The adapter turns
 * row events into navigation, the search view feeds CustomerSearchListener and the add button goes
 * to ClickRouter. The result listeners registered here let the list react once the add-user form
 * has saved.
 */
package com.cyvelin.cashier.gen.ui.customers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ClickCallback
import app.adapters.CustomerAdapter
import app.customers.coroutines.ActionCustomersFragmentToAddUserFragment
import app.customers.coroutines.CustomerDetailArgs
import app.customers.coroutines.CustomerSearchListener
import app.customers.coroutines.CustomersFragmentBase
import app.customers.coroutines.CustomersLoadCoroutine
import app.customers.coroutines.UserAddedCallback
import app.customers.coroutines.UserUpdatedCallback
import app.ui.UiHelper
import app.ui.events.ClickRouter
import com.cyvelin.cashier.gen.databinding.FragmentCustomersBinding
import kotlinx.coroutines.launch
import uievents.CustomerEvent

/*
 * Written for the build: the customers list and its search. Its Hilt base, coroutines
 * and result callbacks name the members used here: viewModel, adapter and binding.
 */
class CustomersFragment : CustomersFragmentBase<FragmentCustomersBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCustomersBinding =
        FragmentCustomersBinding::inflate

    /**
     * viewModels() scopes this model to this fragment, so it is a different UsersViewModel
     * instance from the add-user form's.
     */
    @JvmField val viewModel: Lazy<UsersViewModel> = viewModels()

    /** A tap opens the customer's details; the edit icon opens the form filled with the customer. */
    @JvmField val adapter = CustomerAdapter(object : ClickCallback<CustomerEvent> {
        // Any other CustomerEvent is ignored. Editing passes the user with a null name, which
        // takes the branch of AddUserFragment that fills every box from the user.
        override fun invoke(event: CustomerEvent) = when (event) {
            is CustomerEvent.UserClicked -> UiHelper.navigate(CustomerDetailArgs(event.user), this@CustomersFragment)
            is CustomerEvent.EditUserClicked -> UiHelper.navigate(
                ActionCustomersFragmentToAddUserFragment(event.user, false, null), this@CustomersFragment)
            else -> Unit
        }
    })

    override fun onViewCreated(view: View) {
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is a field of the fragment, so it and its rows outlive a recreated view and
        // are reattached here.
        binding.rvItems.adapter = adapter
        // Every customer is listed first; a submitted search replaces the list.
        viewLifecycleOwner.lifecycleScope.launch { CustomersLoadCoroutine(this@CustomersFragment).invokeSuspend() }
        binding.searchInput.setOnQueryTextListener(CustomerSearchListener(this))
        binding.btnAdd.setOnClickListener(ClickRouter(5, this))
        // The keys the add-user form posts after saving.
        UiHelper.observeResult(this, "USER_ADDED", UserAddedCallback(this))
        UiHelper.observeResult(this, "USER_UPDATED", UserUpdatedCallback(this))
    }
}
