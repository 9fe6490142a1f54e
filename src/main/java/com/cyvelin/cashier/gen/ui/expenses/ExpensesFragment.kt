/*
 * Shows the expenses as a paged list and prints them as a receipt from the options menu. Tapping a
 * row opens the add-expense sheet with that expense, and the add button opens the sheet empty.
 * Paged data is collected into the adapter from onCreate, and the view model's load flow is
 * collected once the view exists. Printing reads the view model's expenses list, not the adapter's
 * pages.
 */
package com.cyvelin.cashier.gen.ui.expenses

import app.adapters.ExpenseAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.FragmentExpensesBinding
import com.cyvelin.cashier.gen.model.local.models.Expense
import extensions.setupAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.UiHelper
import app.ui2.HiltFragment
import app.ui2.ActionExpensesFragmentToAddExpenseSheet
import utils.printer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExpensesFragment : HiltFragment<FragmentExpensesBinding>(){
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentExpensesBinding =
        FragmentExpensesBinding::inflate
    private val viewModel: ExpensesViewModel by viewModels()
    /**
     * The click callback casts the tapped item to Expense and passes it to the sheet so the sheet
     * opens on that record.
     */
    private val expenseAdapter = ExpenseAdapter { expense -> UiHelper.navigate(ActionExpensesFragmentToAddExpenseSheet(expense as Expense),this@ExpensesFragment) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Feed the paged expenses into the list adapter
        lifecycleScope.launch {
            // cachedIn on the view model scope keeps loaded pages across fragment recreation, and
            // collectLatest drops a pending submit when newer paging data arrives.
            viewModel.getItems().flow.cachedIn(viewModel.viewModelScope).collectLatest {
                expenseAdapter.submitData(it)
            }
        }
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.expenses_menu, menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.print_expenses->{
                // Rows come from this list, so the printout matches whatever the view model holds,
                // not what is scrolled into view.
                val list = viewModel.expenses
                printer.setAlignment(printer.alignCenter())
                printer.printText("\u0627\u0644\u0645\u0635\u0627\u0631\u064a\u0641 \u0627\u0644\u0634\u0647\u0631\u064a\u0629\n", 30f, true)
                // The pattern gives a zero-padded day, an unpadded month and a 12-hour time with
                // an AM/PM marker, and the English locale keeps digits and marker Latin on any
                // device.
                val currentDateAndTime = SimpleDateFormat("dd/M/yyyy hh:mm aa", Locale.ENGLISH).format(Date())
                printer.printText("${currentDateAndTime}\n", 27f, false)
                printer.printText("${"-".repeat(27)}\n", 27f, false)
                list.forEach { expense ->
                    printer.printColumns(expense.getItemForPrint(), expense.getWeights(), intArrayOf(printer.alignLeft(), printer.alignRight()))
                }
                printer.printText("${"-".repeat(27)}\n", 27f, false)
                // Blank lines feed paper out after the closing rule.
                printer.printText("\n\n\n\n", 27f, false)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The options menu callbacks above only run once this flag is set.
        setHasOptionsMenu(true)
        binding.apply {
            rvOrder.setupAdapter(expenseAdapter)
            fabAdd.setOnClickListener {
                UiHelper.navigate(ActionExpensesFragmentToAddExpenseSheet(), this@ExpensesFragment)
            }
        }
        // The empty handler discards emitted values, so the collection only runs the loading flow.
        collectFlow(viewModel.loadExpenses()) { }
    }
    companion object{
        const val initialPosition = 0
    }
}
