/*
 * Shows one user's debts, with menu options to add one, settle everything and print. onViewCreated
 * binds the list and observes the user's debits flow through FragmentObserver, which also keeps
 * debitCount. It also observes the view model's users and events and listens for the add sheet's
 * result. Menu items start the add handler, a confirm dialog or a net-debt print job.
 */
package com.cyvelin.cashier.gen.ui.debits

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.navArgs
import app.adapters.ClickCallback
import app.adapters.DebitAdapter
import app.cart.coroutines.FragmentObserver
import app.cart.coroutines.ReceiptEventObserver
import app.cashier.users.PrintDebitCoroutine
import app.cashier.users.PrintNetDebitCoroutine
import app.debits.ui.BaseHiltFragment
import app.ui.UiHelper
import app.debits.ui.ConfirmClickListener
import app.debits.ui.DebitAddedHandler
import app.debits.ui.DebitsFragmentArgs
import app.debits.ui.DismissClickListener
import app.debits.ui.ReceiptPrintObserver
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.FragmentDebitsBinding
import com.cyvelin.cashier.gen.model.local.models.Debit
import com.cyvelin.cashier.gen.ui.users.DebitsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import verify.ClickHandler

/*
 * Written for the build: one user's debts. The shared observers and click
 * handlers name its members: args, viewModel, adapter, debitCount, binding and DEFAULT_FLAGS.
 */
class DebitsFragment : BaseHiltFragment<FragmentDebitsBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDebitsBinding =
        FragmentDebitsBinding::inflate

    val args: DebitsFragmentArgs by navArgs()
    val viewModel: DebitsViewModel by viewModels()

    /** Net debt of the user (debits less payments); FragmentObserver sets it on each list load. */
    @JvmField var debitCount = 0

    /** The print button of a row prints that debit's receipt. */
    @JvmField val adapter = DebitAdapter(object : ClickCallback<Debit> {
        override fun invoke(debit: Debit) {
            // The print job gets the view model, the user from the arguments and the tapped debit,
            // together with the view model's scope rather than the view's.
            l5.a_2.v(viewModel.viewModelScope, null, 0, PrintDebitCoroutine(viewModel, args.user, debit, null), 3)
        }
    })

    override fun onViewCreated(view: View) {
        // Without this call, the menu callbacks below are never invoked.
        setHasOptionsMenu(true)
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.adapter = adapter
        // asLiveData collects the debits flow only while the LiveData has an active observer.
        observe(viewModel.repository.debits.observeDebits(args.user.id).asLiveData(), FragmentObserver(1, this))
        observe(viewModel.users, ReceiptPrintObserver(0))
        observe(viewModel.events, ReceiptEventObserver(1))
        // The add-debit sheet posts this key once it has saved.
        UiHelper.observeResult<Boolean>(this, "DEBIT_ADDED") { DebitAddedHandler(this).invoke(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.debits_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Adding from the menu uses the same handler type as button clicks, passing the root
            // as the clicked view.
            R.id.action_add_debit -> ClickHandler(3, this).onClick(binding.root)
            // Settling asks first; only the confirm button pays the whole net debt.
            R.id.action_pay_all -> MaterialAlertDialogBuilder(requireContext())
                .setMessage("تسديد كل الدين؟")
                .setPositiveButton("تأكيد", ConfirmClickListener(this, 0))
                .setNegativeButton("إلغاء", DismissClickListener(0))
                .show()
            // Prints the debitCount from the last list load, so before the first load it prints 0.
            R.id.action_print ->
                l5.a_2.v(viewModel.viewModelScope, null, 0, PrintNetDebitCoroutine(args.user, debitCount, viewModel, null), 3)
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * A const val, inlined as 0 into Kotlin callers.
         */
        const val DEFAULT_FLAGS = 0
    }
}
