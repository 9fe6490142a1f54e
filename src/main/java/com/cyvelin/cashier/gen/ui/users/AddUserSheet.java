package com.cyvelin.cashier.gen.ui.users;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.cashier.users.AddUserCoroutine;
import app.cashier.users.AddUserSheetArgs;
import app.cashier.users.AddUserSheetBase;
import app.cashier.users.UpdateUserCoroutine;

import com.cyvelin.cashier.gen.databinding.SheetAddUserBinding;
import com.cyvelin.cashier.gen.model.local.models.User;

import app.ui.UiHelper;

import k7.w0_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.NonCancellable;

import java.util.regex.Pattern;

/**
 * Bottom sheet for adding or editing a user.
 * Displays a form with name and phone fields, validates input, and saves the user through DebitsViewModel.
 */
public final class AddUserSheet extends AddUserSheetBase<SheetAddUserBinding> {
    /**
     * Resolved lazily on first getValue; the provider throws IllegalStateException if the sheet
     * was opened without an arguments bundle.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddUserSheetArgs.class), new OwnerArgumentsProvider(this));
    public final ViewModelLazy viewModel;

    public AddUserSheet() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // The ViewModel is scoped to this sheet's own ViewModelStore, so it is a separate
        // DebitsViewModel instance from the one held by UsersFragment.
        viewModel = l_2.h(this, Reflection.getOrCreateKotlinClass(DebitsViewModel.class), new ViewModelStoreProvider(ownerProvider));
    }

    @Override
    public final void onViewCreated(View view) {
        // If editing, populate the form fields with existing user data.
        User u  = ((AddUserSheetArgs)navArgs.getValue()).user;
        // A null user in the arguments means add mode; a non-null user means edit mode, and
        // saveUser branches on the same check.
        if (u != null) {
            binding.etName.setText(u.getName());
            binding.etPhone.setText(u.getPhone());
        }
        // Set up the add user button and phone input action.
        binding.btnAdd.setOnClickListener(v-> saveUser());
        // Any editor action on the phone field submits the form; returning true consumes the
        // action.
        binding.etPhone.setOnEditorActionListener((v, actionId, event) -> {
            saveUser();
            return true;
        });
    }

    /**
     * Validates the form and saves the user (add or update).
     */
    public final void saveUser() {
        // Validate name field.
        Editable name = binding.etName.getText();
        // Whitespace-only names are rejected too, so a name of three spaces shows the error and
        // nothing is saved.
        if (name == null || StringsKt.isBlank(name)) {
            binding.inputName.setError("قم باداخال اسم");
            return;
        }
        // Validate phone field if not blank.
        if (!StringsKt.isBlank(String.valueOf(binding.etPhone.getText()))) {
            String phone = String.valueOf(binding.etPhone.getText());
            // Accepts exactly 11 digits starting with 07 whose third digit is 3 to 9, for example
            // 07712345678; 07212345678 or a 10-digit number fails.
            String MobilePatten = "^07[3-9][0-9]{8}$";
            if (!Pattern.compile(MobilePatten).matcher(phone).matches()) {
                binding.inputPhone.setError("ادخل رقم يبدأ ب 07");
                return;
            }
        }
        // New users are created with 0 in the second constructor slot and no id, so the id is
        // assigned on insert.
        if (((AddUserSheetArgs)navArgs.getValue()).user == null) {
            DebitsViewModel model = (DebitsViewModel) viewModel.getValue();
            User user = new User(String.valueOf(binding.etName.getText()), 0, String.valueOf(binding.etPhone.getText()), null, null, null, 0);
            // The save runs under NonCancellable, so it is not cancelled when the sheet is
            // dismissed right after.
            l5.a_2.v(w0_2.T(model), NonCancellable.INSTANCE, 0, new AddUserCoroutine(model, user, null), 3);
            // The result is posted before the save finishes; the listener gets USER_ADDED even if
            // the insert later fails.
            UiHelper.setResult(this, "USER_ADDED", true);
        } else {
            DebitsViewModel model = (DebitsViewModel) viewModel.getValue();
            // Editing builds a fresh User carrying only name, the 0 value, phone and the original
            // id; the three null slots do not copy the existing user's values.
            User user = new User(String.valueOf(binding.etName.getText()), 0, String.valueOf(binding.etPhone.getText()), null, null, null, ((AddUserSheetArgs)navArgs.getValue()).user.getId());
            l5.a_2.v(w0_2.T(model), NonCancellable.INSTANCE, 0, new UpdateUserCoroutine(model, user, null), 3);
            UiHelper.setResult(this, "USER_UPDATED", true);
        }
        // Returns only after a result was posted; validation failures return early and leave the
        // sheet open.
        dismiss();
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, SheetAddUserBinding> getBindingInflater() {
        // A shared stateless instance is reused for every inflation.
        return BindingInflater.INSTANCE;
    }
}
