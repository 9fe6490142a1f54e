/*
 * Lays out the add-debit bottom sheet and wires only its save button; everything after the click
 * happens in ClickHandler.
 */
package com.cyvelin.cashier.gen.ui.debits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.debits.ui.AddDebitSheetArgs
import app.debits.ui.BaseHiltBottomSheet
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.SheetAddDebitBinding
import com.cyvelin.cashier.gen.ui.users.DebitsViewModel
import verify.ClickHandler

/*
 * Written for the build: the sheet that records a debit or a payment for one user.
 * verify.ClickHandler(2) validates and saves it through the members named here: args, viewModel,
 * binding and DEFAULT_FLAGS.
 */
class AddDebitSheet : BaseHiltBottomSheet<SheetAddDebitBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SheetAddDebitBinding =
        SheetAddDebitBinding::inflate

    /**
     * Both are Lazy: the arguments and the view model are resolved on the first .value, not when
     * the sheet is created.
     */
    @JvmField val args: Lazy<AddDebitSheetArgs> = navArgs()
    @JvmField val viewModel: Lazy<DebitsViewModel> = viewModels()

    override fun onViewCreated(view: View) {
        view.findViewById<View>(R.id.btn_save)!!.setOnClickListener(ClickHandler(2, this))
    }

    companion object {
        /**
         * A const val, inlined as 0 into Kotlin callers.
         */
        const val DEFAULT_FLAGS = 0
    }
}
