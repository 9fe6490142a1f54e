/*
 * Routes a View click to one of eleven actions, chosen by the int kind given at construction. Each
 * branch casts the stored target to the screen type it expects and then acts on it. Most branches
 * call one method on that screen. Cases 3, 4 and 9 hold their own logic: case 3 builds a crash
 * report and hands it to the activity's launcher, case 4 checks and saves the customer form, and
 * case 9 checks the phone number and writes the profile back into stored preferences. Any kind
 * outside 0–9 falls to the default branch.
 */
package app.ui.events;

import android.text.Editable;
import android.view.View;

import com.cyvelin.cashier.gen.model.local.AppDatabase;
import com.cyvelin.cashier.gen.model.local.models.User;
import com.cyvelin.cashier.gen.ui.auth.register.RegisterFragment;
import com.cyvelin.cashier.gen.ui.auth.verify.VerifyFragment;
import com.cyvelin.cashier.gen.ui.cart.DiscountSheet;
import com.cyvelin.cashier.gen.ui.crash.CrashActivity;
import com.cyvelin.cashier.gen.ui.customers.AddUserFragment;
import com.cyvelin.cashier.gen.ui.customers.CustomersFragment;
import com.cyvelin.cashier.gen.ui.customers.UsersViewModel;
import com.cyvelin.cashier.gen.ui.inventory.ExpireSheet;
import com.cyvelin.cashier.gen.ui.main.MainActivity;
import com.cyvelin.cashier.gen.ui.settings.SettingsFragment;
import com.cyvelin.cashier.gen.ui.settings.SettingsSheet;
import com.cyvelin.cashier.gen.ui.settings.SettingsViewModel;
import com.cyvelin.cashier.gen.ui.users.AddUserSheet;
import com.google.android.material.textfield.TextInputLayout;

import app.repo.coroutine.SettingsRepository;

import kotlin.Unit;

import java.util.regex.Pattern;

import k7.w0_2;
import app.ui.ToastUtils;
import app.ui.UiHelper;

import app.customers.coroutines.ActionCustomersFragmentToAddUserFragment;
import app.customers.coroutines.UserAddCoroutine;
import app.customers.coroutines.UserUpdateCoroutine;

import kotlin.jvm.internal.Intrinsics;

import com.cyvelin.cashier.gen.databinding.FragmentAddUserBinding;
import com.cyvelin.cashier.gen.databinding.SheetSettingsBinding;

import kotlin.text.StringsKt;
import kotlinx.coroutines.NonCancellable;

import report.ReportBuilder;

import navigation.DialogArgs;

import app.localuser.LocalUser;
import app.localuser.PreferencesManager;

/**
 * Click listener shared by several screens; {@code kind} selects the action
 * that is run on {@code target}.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0–9 have their own cases, and every other
     * value, negative ones included, runs the AddUserSheet branch.
     */
    public final int kind;
    /**
     * Held as Object so that one listener type can serve unrelated screens. Its runtime type must
     * match the cast in the case picked by kind.
     */
    public final Object target;

    /**
     * Nothing here ties kind to target, so a mismatched pair only fails with a ClassCastException
     * on the first click.
     */
    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch returns right after its action, so exactly one action runs per click, and the
     * clicked view itself is never read.
     */
    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: { // RegisterFragment: submit registration
                final RegisterFragment fragment = (RegisterFragment) target;
                // The "this$0" check throws if target is null, before any method is called on it.
                // Each case repeats the same guard.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitRegistration();
                return;
            }
            case 1: { // VerifyFragment: submit code
                final VerifyFragment fragment = (VerifyFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitCode();
                return;
            }
            case 2: { // DiscountSheet: apply discount value
                final DiscountSheet sheet = (DiscountSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.saveDiscount();
                return;
            }
            case 3: { // CrashActivity: build and send the crash report
                final CrashActivity activity = (CrashActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A new ReportBuilder is made on every click and also stored in the activity's
                // preferences field, replacing any earlier one.
                ReportBuilder reportBuilder = new ReportBuilder(activity);
                activity.preferences = reportBuilder;
                AppDatabase database = activity.database;
                // If the database is unset, the Kotlin helper throws, so no report is built or
                // launched. The throw null after it is never reached; it only satisfies the
                // compiler's flow analysis, because the helper call does not return.
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
                    throw null;
                }
                reportBuilder.database = database;
                // The HTML text built from the report is what gets passed to the activity's result
                // launcher.
                String htmlBody = reportBuilder.build();
                activity.resultLauncher.launch(htmlBody);
                return;
            }
            case 4: { // AddUserFragment: validate and save user
                final AddUserFragment fragment = (AddUserFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Despite its name, this holds the error message for a bad number. The blank-name
                // branch overwrites it with its own message before using it.
                String phoneRegex = "ادخل رقم يبدأ ب 07";
                FragmentAddUserBinding formBinding = (FragmentAddUserBinding) fragment.binding;
                Intrinsics.checkNotNull(formBinding);
                // The binding is fetched again and null-checked before each field read, so a
                // binding that has become null fails at that read.
                Editable name = formBinding.nameInput.getText();
                // Leaving this block early skips saving, clearing the form and the shouldBack
                // check, so a form that fails its check stays open.
                validation:
                {
                    TextInputLayout nameInput;
                    // A null, empty or whitespace-only name goes to the else branch. For example,
                    // "   " counts as blank and shows the name error.
                    if (name != null && !StringsKt.isBlank(name)) {
                        formBinding = (FragmentAddUserBinding) fragment.binding;
                        Intrinsics.checkNotNull(formBinding);
                        // A blank number field skips the pattern check entirely, so a customer can
                        // be saved with no number.
                        if (!StringsKt.isBlank(String.valueOf(formBinding.numberInput.getText()))) {
                            formBinding = (FragmentAddUserBinding) fragment.binding;
                            Intrinsics.checkNotNull(formBinding);
                            String number = String.valueOf(formBinding.numberInput.getText());
                            // The pattern accepts exactly 11 digits: "07", a third digit from 3 to
                            // 9, then eight more. For example, 07712345678 passes, 07212345678
                            // fails on its third digit, and 0771234567 fails because it has only
                            // ten digits.
                            Pattern compile = Pattern.compile("^07[3-9][0-9]{8}$");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                            if (!compile.matcher(number).matches()) {
                                formBinding = (FragmentAddUserBinding) fragment.binding;
                                Intrinsics.checkNotNull(formBinding);
                                nameInput = formBinding.numberLayout;
                                nameInput.setError(phoneRegex);
                                // Breaking out leaves the form text untouched, so the user can
                                // correct the number and click again.
                                break validation;
                            }
                        }
                        User user;
                        // With no user in the navigation arguments, the form creates a new
                        // customer. Otherwise it updates the user that was passed in.
                        if (fragment.navArgs.getValue().user == null) {
                            UsersViewModel usersViewModel = fragment.viewModel.getValue();
                            FragmentAddUserBinding formBinding2 = (FragmentAddUserBinding) fragment.binding;
                            Intrinsics.checkNotNull(formBinding2);
                            String userName = String.valueOf(formBinding2.nameInput.getText());
                            FragmentAddUserBinding formBinding3 = (FragmentAddUserBinding) fragment.binding;
                            Intrinsics.checkNotNull(formBinding3);
                            String number = String.valueOf(formBinding3.numberInput.getText());
                            FragmentAddUserBinding formBinding4 = (FragmentAddUserBinding) fragment.binding;
                            Intrinsics.checkNotNull(formBinding4);
                            String address = String.valueOf(formBinding4.addressInput.getText());
                            FragmentAddUserBinding formBinding5 = (FragmentAddUserBinding) fragment.binding;
                            Intrinsics.checkNotNull(formBinding5);
                            String details = String.valueOf(formBinding5.detailsInput.getText());
                            FragmentAddUserBinding formBinding6 = (FragmentAddUserBinding) fragment.binding;
                            Intrinsics.checkNotNull(formBinding6);
                            String notes = String.valueOf(formBinding6.notesInput.getText());
                            // New users get id 0, and edit mode below keeps the stored id.
                            user = new User(userName, 0, number, address, details, notes, 0);
                            l5.a_2.v(w0_2.T(usersViewModel), NonCancellable.INSTANCE, 0, new UserAddCoroutine(usersViewModel, user, null), 3);
                            // Listeners receive TRUE under USER_ADDED here, and under USER_UPDATED
                            // in the edit branch, so they can tell the two outcomes apart.
                            UiHelper.setNavigationResult(fragment, "USER_ADDED", Boolean.TRUE);
                            ToastUtils.showToast(fragment.requireActivity(), "تم اضافة المستخدم");
                        } else {
                            UsersViewModel usersViewModel2 = fragment.viewModel.getValue();
                            User user2 = fragment.navArgs.getValue().user;
                            Intrinsics.checkNotNull(user2);
                            // The stored id is read so that the rebuilt User keeps it. Every other
                            // field comes fresh from the form, and the second constructor argument
                            // is 0, as in the add branch.
                            int id = user2.getId();
                            FragmentAddUserBinding formBinding7 = (FragmentAddUserBinding) fragment.binding;
                            Intrinsics.checkNotNull(formBinding7);
                            String userName = String.valueOf(formBinding7.nameInput.getText());
                            FragmentAddUserBinding formBinding8 = (FragmentAddUserBinding) fragment.binding;
                            Intrinsics.checkNotNull(formBinding8);
                            String number = String.valueOf(formBinding8.numberInput.getText());
                            FragmentAddUserBinding formBinding9 = (FragmentAddUserBinding) fragment.binding;
                            Intrinsics.checkNotNull(formBinding9);
                            String address = String.valueOf(formBinding9.addressInput.getText());
                            FragmentAddUserBinding formBinding10 = (FragmentAddUserBinding) fragment.binding;
                            Intrinsics.checkNotNull(formBinding10);
                            String details = String.valueOf(formBinding10.detailsInput.getText());
                            FragmentAddUserBinding formBinding11 = (FragmentAddUserBinding) fragment.binding;
                            Intrinsics.checkNotNull(formBinding11);
                            String notes = String.valueOf(formBinding11.notesInput.getText());
                            user = new User(userName, 0, number, address, details, notes, id);
                            l5.a_2.v(w0_2.T(usersViewModel2), NonCancellable.INSTANCE, 0, new UserUpdateCoroutine(usersViewModel2, user, null), 3);
                            UiHelper.setNavigationResult(fragment, "USER_UPDATED", Boolean.TRUE);
                            ToastUtils.showToast(fragment.requireActivity(), "تم تعديل المستخدم");
                        }
                        FragmentAddUserBinding formBinding12 = (FragmentAddUserBinding) fragment.binding;
                        Intrinsics.checkNotNull(formBinding12);
                        // Clearing runs after both add and edit. When shouldBack is false, the
                        // form stays on screen, empty and ready for another entry.
                        formBinding12.nameInput.setText("");
                        formBinding12.numberInput.setText("");
                        formBinding12.addressInput.setText("");
                        formBinding12.detailsInput.setText("");
                        formBinding12.notesInput.setText("");
                        // shouldBack is read from the same navigation arguments that decide add or
                        // edit, so the caller controls whether the screen closes after saving.
                        if (fragment.navArgs.getValue().shouldBack) {
                            w0_2.I(fragment).navigateUp();
                        }
                    } else {
                        formBinding = (FragmentAddUserBinding) fragment.binding;
                        Intrinsics.checkNotNull(formBinding);
                        nameInput = formBinding.nameLayout;
                        // The same variable is reused to carry the name error message.
                        phoneRegex = "قم بادخال اسم";
                        nameInput.setError(phoneRegex);
                    }
                }
                return;
            }
            case 5: { // CustomersFragment: open add user
                final CustomersFragment fragment = (CustomersFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UiHelper.navigate(new ActionCustomersFragmentToAddUserFragment(null, false, null), fragment);
                return;
            }
            case 6: { // ExpireSheet: show date picker
                final ExpireSheet sheet = (ExpireSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The date picker is shown through the sheet's child fragment manager under the
                // tag "tag".
                sheet.datePicker.show(sheet.getChildFragmentManager(), "tag");
                return;
            }
            case 7: { // MainActivity: navigate
                final MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                UiHelper.navigateFromActivity(dialogs.DialogArgs.withDefaults(false, null, null, 7), activity);
                return;
            }
            case 8: { // SettingsFragment: navigate
                final SettingsFragment fragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UiHelper.navigate(DialogArgs.indexedDirections(true, 0, 2), fragment);
                return;
            }
            case 9: { // SettingsSheet: save profile changes
                final SettingsSheet sheet = (SettingsSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                SheetSettingsBinding settingsBinding = (SheetSettingsBinding) sheet.binding;
                Intrinsics.checkNotNull(settingsBinding);
                // Unlike case 4, the name is not checked here. Only a non-blank number is matched
                // against the same 11-digit pattern, and a blank number is accepted.
                if (!StringsKt.isBlank(String.valueOf(settingsBinding.numberInput.getText()))) {
                    String input = String.valueOf(settingsBinding.numberInput.getText());
                    Pattern compile = Pattern.compile("^07[3-9][0-9]{8}$");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    if (!compile.matcher(input).matches()) {
                        SheetSettingsBinding settingsBinding2 = (SheetSettingsBinding) sheet.binding;
                        Intrinsics.checkNotNull(settingsBinding2);
                        settingsBinding2.numberLayout.setError("ادخل رقم يبدأ ب 07");
                        // Returning here keeps the sheet open with the error shown, and nothing is
                        // written.
                        return;
                    }
                }
                SheetSettingsBinding settingsBinding3 = (SheetSettingsBinding) sheet.binding;
                Intrinsics.checkNotNull(settingsBinding3);
                // Clears any error left by an earlier failed attempt before saving.
                settingsBinding3.numberLayout.setError(null);
                SettingsViewModel settingsViewModel = (SettingsViewModel) sheet.viewModel$delegate.getValue();
                // All three fields are trimmed before storing. The pattern check above ran on the
                // untrimmed number, so a number with surrounding spaces is rejected rather than
                // trimmed.
                String strValueOf = StringsKt.trim(String.valueOf(settingsBinding.etName.getText())).toString();
                String location = StringsKt.trim(String.valueOf(settingsBinding.etLocation.getText())).toString();
                String number = StringsKt.trim(String.valueOf(settingsBinding.numberInput.getText())).toString();
                // Each mask test yields null only when its bit is set in 0x71. 0x71 is binary 0111
                // 0001, so bits 2, 4 and 8 are all clear, and the name, number and location keep
                // their trimmed values.
                String newName = (2 & 0x71) != 0 ? null : strValueOf;
                String newNumber = (0x71 & 4) != 0 ? null : number;
                String newLocation = (0x71 & 8) == 0 ? location : null;
                SettingsRepository settingsRepository = settingsViewModel.settingsStore;
                PreferencesManager preferencesManager = settingsRepository.preferencesManager;
                // The stored user is loaded, three of its fields are replaced, and it is written
                // back under the manager's user key, so its other fields carry over unchanged.
                LocalUser localUser = preferencesManager.getUser();
                localUser.userName = newName;
                localUser.location = newLocation;
                localUser.userNumber = newNumber;
                Unit unit = Unit.INSTANCE;
                w0_2.c0(preferencesManager.prefs, preferencesManager.userKey, localUser);
                // The sheet closes only after the write call has returned.
                sheet.dismiss();
                return;
            }
            default: { // AddUserSheet: save user
                final AddUserSheet sheet = (AddUserSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Any unmatched kind ends up here, so the target must be an AddUserSheet.
                sheet.saveUser();
                return;
            }
        }
    }
}
