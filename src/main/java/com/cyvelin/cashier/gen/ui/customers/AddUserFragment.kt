/*
 * Prefills the customer form from the navigation arguments, then wires the save button to
 * ClickRouter. The arguments are read once, when the view is created, and the boxes are filled
 * before the button gets its listener.
 */
package com.cyvelin.cashier.gen.ui.customers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.customers.coroutines.AddUserFragmentBase
import app.customers.coroutines.AddUserState
import app.ui.events.ClickRouter
import com.cyvelin.cashier.gen.R
import com.cyvelin.cashier.gen.databinding.FragmentAddUserBinding

/*
 * Written for the build: the full customer form, to add or edit a customer.
 * ClickRouter(4) validates and saves it through the members named here: viewModel, navArgs and
 * binding.
 */
class AddUserFragment : AddUserFragmentBase<FragmentAddUserBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddUserBinding =
        FragmentAddUserBinding::inflate

    @JvmField val viewModel: Lazy<UsersViewModel> = viewModels()
    @JvmField val navArgs: Lazy<AddUserState> = navArgs()

    override fun onViewCreated(view: View) {
        val args = navArgs.value
        // Edit mode shows the customer's stored values; add mode may carry a name typed elsewhere.
        val user = args.user
        // When the arguments carry both a user and a name, the name is ignored. For example,
        // editing a customer called A shows A even if args.name holds B.
        if (user != null) {
            binding.nameInput.setText(user.name)
            binding.numberInput.setText(user.phone)
            // Each box reads the slot that ClickRouter(4) saves it to.
            binding.addressInput.setText(user.secondPhone)
            binding.detailsInput.setText(user.location)
            binding.notesInput.setText(user.details)
        } else if (args.name != null) {
            binding.nameInput.setText(args.name)
        }
        view.findViewById<View>(R.id.btn_save)!!.setOnClickListener(ClickRouter(4, this))
    }
}
