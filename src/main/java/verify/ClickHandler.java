/*
 * Runs one of several screen actions on a click, chosen by the integer kind fixed at construction,
 * with owner holding the screen that action reads from. Each case casts owner to one specific
 * class, so the kind and owner given to the constructor must match, or the cast throws
 * ClassCastException when the click arrives. Kinds 0 to 9 have their own cases, and every other
 * value, negative ones included, falls to the order details case. The expense and debit form cases
 * first check their input fields. On success they build a model object, hand a coroutine object
 * for it to l5.a_2.v, post a result flag and call g0 on the sheet. On failure they set an error on
 * a field and return without saving.
 */
package verify;

import expense.AddExpenseSheetArgs;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.cyvelin.cashier.gen.databinding.SheetAddDebitBinding;
import com.cyvelin.cashier.gen.databinding.SheetExpenseBinding;
import com.cyvelin.cashier.gen.databinding.SheetCustomerBinding;
import com.cyvelin.cashier.gen.databinding.SheetLabelSettingsBinding;

import cart.CustomerSheetAction;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.enums.DebitStatus;
import com.cyvelin.cashier.gen.model.local.enums.OrderType;
import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions;
import com.cyvelin.cashier.gen.model.local.models.Debit;
import com.cyvelin.cashier.gen.model.local.models.Expense;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.cyvelin.cashier.gen.model.local.models.User;
import com.cyvelin.cashier.gen.ui.auth.verify.VerifyFragment;
import com.cyvelin.cashier.gen.ui.auth.verify.VerifyViewModel;
import com.cyvelin.cashier.gen.ui.cart.CustomerSheet;
import com.cyvelin.cashier.gen.ui.debits.AddDebitSheet;
import com.cyvelin.cashier.gen.ui.debits.DebitsFragment;
import com.cyvelin.cashier.gen.ui.expenses.ExpensesFragment;
import com.cyvelin.cashier.gen.ui.expenses.ExpensesViewModel;
import com.cyvelin.cashier.gen.ui.expenses.add.AddExpenseSheet;
import com.cyvelin.cashier.gen.ui.home.HomeFragment;
import com.cyvelin.cashier.gen.ui.inventory.ExpireSheet;
import com.cyvelin.cashier.gen.ui.label.LabelSettingsSheet;
import com.cyvelin.cashier.gen.ui.label.LabelViewModel;
import com.cyvelin.cashier.gen.ui.main.MainActivity;
import com.cyvelin.cashier.gen.ui.orders.OrderDetailsFragment;
import com.cyvelin.cashier.gen.ui.orders.OrdersViewModel;
import com.cyvelin.cashier.gen.ui.users.DebitsViewModel;
import com.google.android.material.textfield.TextInputLayout;

import app.debits.ui.AddDebitSheetArgs;
import app.debits.ui.DebitsToAddDebitSheetAction;

import app.ui2.ActionExpensesFragmentToAddExpenseSheet;
import expenses.AddExpenseCoroutine;
import expenses.UpdateExpenseCoroutine;

import dialogs.DialogArgs;

import java.util.List;
import kotlinx.coroutines.NonCancellable;

import orders.hilt.PrintOrderCoroutine;

import app.cashier.users.AddDebitCoroutine;

import app.ui.UiHelper;

/** Click listener shared by several screens; {@code kind} selects the action. */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the case in onClick. It is final, so one listener always runs the same action.
     */
    public final int kind;
    /**
     * Holds the screen object that the chosen case casts to its own class. Its runtime type must
     * agree with kind.
     */
    public final Object owner;

    public ClickHandler(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            // Reached for every kind that has no case of its own, not for one particular value.
            // The owner must be an OrderDetailsFragment here.
            default: {
                final OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment)this.owner;
                final int initial_POSITION = OrderDetailsFragment.INITIAL_POSITION;
                final OrdersViewModel viewModel = orderDetailsFragment.getViewModel();
                final List<OrderItem> items = orderDetailsFragment.items;
                final int id = orderDetailsFragment.getArgs().order.getId();
                final Integer type = orderDetailsFragment.getArgs().order.getType();
                final OrderType[] values = OrderType.values();
                int i = 0;
                int n2 = values.length;
                OrderType orderType;
                // Linear search over the OrderType constants for the one whose getType equals the
                // order's stored type. A null stored type matches nothing, so the loop runs to the
                // end and leaves orderType null.
                while (true) {
                    if (i >= n2) {
                        orderType = null;
                        break;
                    }
                    orderType = values[i];
                    final int type2 = orderType.getType();
                    if (type != null && type2 == type.intValue()) {
                        break;
                    }
                    ++i;
                }
                OrderType paid;
                // A stored type that no constant reports, or a null one, falls back to PAID. For
                // example, if no constant returns 7 from getType, an order with type 7 prints as
                // PAID.
                if (orderType != null) {
                    paid = orderType;
                }
                else {
                    paid = OrderType.PAID;
                }
                // ScreenObserver kind 3 assigns this field from the observed User. The value read
                // here is whatever was stored last before the click.
                final User user = orderDetailsFragment.user;
                final Integer discount = orderDetailsFragment.getArgs().order.getDiscount();
                // A null discount counts as 0. Otherwise the boxed value is unboxed as it stands.
                int index = 0;
                if (discount != null) {
                    index = discount;
                }
                final CheckoutOptions checkoutOptions = new CheckoutOptions(user, paid, index);
                // The order id, the fragment's current item list and the options built above go
                // into a PrintOrderCoroutine. It is passed to l5.a_2.v together with k7.w0_2.T of
                // the view model.
                l5.a_2.v(k7.w0_2.T(viewModel), null, 0, new PrintOrderCoroutine(id, items, checkoutOptions, viewModel, null), 3);
                break;
            }
            case 9: {
                final MainActivity mainActivity = (MainActivity)this.owner;
                final int default_VALUE = MainActivity.DEFAULT_VALUE;
                // No field of the activity is read. Only a fresh ShowSuccessCoroutine and l5.a_2.p
                // of the activity are passed on.
                l5.a_2.v(l5.a_2.p(mainActivity), null, 0, new MainActivity.ShowSuccessCoroutine(null), 3);
                break;
            }
            case 8: {
                final LabelSettingsSheet labelSettingsSheet = (LabelSettingsSheet)this.owner;
                final int default_INDEX = LabelSettingsSheet.DEFAULT_INDEX;
                final LabelViewModel viewModel2 = labelSettingsSheet.getViewModel();
                // The displayed count is parsed back into the view model first, so the decrement
                // starts from the number on screen. Text that is not a whole number makes parseInt
                // throw NumberFormatException.
                viewModel2.count = Integer.parseInt(String.valueOf(((SheetLabelSettingsBinding)labelSettingsSheet.binding).tvCount.getText()));
                final TextView textView = ((SheetLabelSettingsBinding)labelSettingsSheet.binding).tvCount;
                final int count = labelSettingsSheet.getViewModel().count;
                final LabelViewModel viewModel3 = labelSettingsSheet.getViewModel();
                int count2;
                // The count decrements but never drops below 1. A count of 3 becomes 2 and shows
                // 2, while a count of 1, or anything lower, stays unchanged and is shown again.
                if (count > 1) {
                    final int a = viewModel3.count - 1;
                    viewModel3.count = a;
                    count2 = a;
                }
                else {
                    count2 = viewModel3.count;
                }
                textView.setText(String.valueOf(count2));
                break;
            }
            case 7: {
                final ExpireSheet expireSheet = (ExpireSheet)this.owner;
                final int default_INT = ExpireSheet.DEFAULT_INT;
                // Only the sheet's date picker is dismissed. The sheet itself stays open.
                expireSheet.datePicker.dismiss();
                break;
            }
            case 6: {
                final HomeFragment homeFragment = (HomeFragment)this.owner;
                final int initial_VALUE = HomeFragment.INITIAL_VALUE;
                UiHelper.navigate(DialogArgs.withDefaults(true, null, null, 6), homeFragment);
                break;
            }
            case 5: {
                final AddExpenseSheet addExpenseSheet = (AddExpenseSheet)this.owner;
                final int default_INDEX2 = AddExpenseSheet.INITIAL_VALUE;
                final Editable text = ((SheetExpenseBinding)addExpenseSheet.binding).etAmount.getText();
                TextInputLayout textInputLayout;
                int n3;
                // Empty amounts, and digits beyond the int range, get the amount error below.
                if (text != null && l5.a_2.z(text.toString()) != null) {
                    // Amounts below 250 get the same amount error. For example 249 is rejected and
                    // 250 is accepted.
                    if (Integer.parseInt(String.valueOf(((SheetExpenseBinding)addExpenseSheet.binding).etAmount.getText())) >= 250) {
                        // The description is checked only after the amount passes. A null or
                        // whitespace-only description puts the error on tilNote and returns, so
                        // nothing is saved and no result is posted.
                        final Editable text2 = ((SheetExpenseBinding)addExpenseSheet.binding).etDesc.getText();
                        if (text2 == null || kotlin.text.StringsKt.isBlank(text2)) {
                            textInputLayout = ((SheetExpenseBinding)addExpenseSheet.binding).tilNote;
                            n3 = R.string.msg_empty_field;
                            textInputLayout.setError(addExpenseSheet.u(n3));
                            return;
                        }
                        // A null expense in the navigation args means a new expense, built with id
                        // 0 and sent through AddExpenseCoroutine. Otherwise the existing expense's
                        // id is reused and UpdateExpenseCoroutine is sent.
                        if (((AddExpenseSheetArgs)addExpenseSheet.navArgs.getValue()).expense == null) {
                            final ExpensesViewModel viewModel4 = (ExpensesViewModel)addExpenseSheet.viewModel.getValue();
                            final String s = String.valueOf(((SheetExpenseBinding)addExpenseSheet.binding).etDesc.getText());
                            final int int1 = Integer.parseInt(String.valueOf(((SheetExpenseBinding)addExpenseSheet.binding).etAmount.getText()));
                            // The date is always the time of this click, in the update branch too.
                            final Expense expense = new Expense(int1, s, new java.util.Date(), 0);
                            l5.a_2.v(k7.w0_2.T(viewModel4), NonCancellable.INSTANCE, 0, new AddExpenseCoroutine(viewModel4, expense, null), 3);
                        }
                        else {
                            final ExpensesViewModel viewModel5 = (ExpensesViewModel)addExpenseSheet.viewModel.getValue();
                            final Expense a2 = ((AddExpenseSheetArgs)addExpenseSheet.navArgs.getValue()).expense;
                            final int expenseId = a2 != null ? a2.getId() : 0;
                            final String s2 = String.valueOf(((SheetExpenseBinding)addExpenseSheet.binding).etDesc.getText());
                            final int int2 = Integer.parseInt(String.valueOf(((SheetExpenseBinding)addExpenseSheet.binding).etAmount.getText()));
                            final Expense expense2 = new Expense(int2, s2, new java.util.Date(), expenseId);
                            l5.a_2.v(k7.w0_2.T(viewModel5), NonCancellable.INSTANCE, 0, new UpdateExpenseCoroutine(viewModel5, expense2, null), 3);
                        }
                        // EXPENSE_ADDED is posted as true through UiHelper.setResult, and then g0
                        // is called. This happens in both the add and the update branch, right
                        // after the coroutine object has been handed to l5.a_2.v.
                        UiHelper.setResult(addExpenseSheet, "EXPENSE_ADDED", Boolean.TRUE);
                        addExpenseSheet.g0();
                        return;
                    }
                }
                // Both failed amount checks end here: text that is null or not accepted by
                // l5.a_2.z, and values below 250.
                textInputLayout = ((SheetExpenseBinding)addExpenseSheet.binding).tilAmount;
                n3 = R.string.msg_error_amount;
                textInputLayout.setError(addExpenseSheet.u(n3));
                return;
            }
            case 4: {
                final ExpensesFragment expensesFragment = (ExpensesFragment)this.owner;
                final int initialPosition = ExpensesFragment.initialPosition;
                UiHelper.navigate(new ActionExpensesFragmentToAddExpenseSheet(null), expensesFragment);
                break;
            }
            case 3: {
                final DebitsFragment debitsFragment = (DebitsFragment)this.owner;
                final int default_FLAGS = DebitsFragment.DEFAULT_FLAGS;
                // Both values are read at click time. The user id comes from the fragment's
                // navigation args and debitCount from its own field.
                final int id = debitsFragment.getArgs().user.getId();
                final int debitCount = debitsFragment.debitCount;
                UiHelper.navigate(new DebitsToAddDebitSheetAction(id, debitCount), debitsFragment);
                break;
            }
            case 2: {
                final AddDebitSheet addDebitSheet = (AddDebitSheet)this.owner;
                final int default_FLAGS2 = AddDebitSheet.DEFAULT_FLAGS;
                final Editable text3 = ((SheetAddDebitBinding)addDebitSheet.binding).etAmount.getText();
                TextInputLayout textInputLayout2;
                String s3;
                if (text3 != null && l5.a_2.z(text3.toString()) != null) {
                    // The same 250 minimum applies to debits. Amounts that are blank, beyond the
                    // int range or below 250 fall through to the error message at the bottom of
                    // this case.
                    if (Integer.parseInt(String.valueOf(((SheetAddDebitBinding)addDebitSheet.binding).etAmount.getText())) >= 250) {
                        // Only a payment, the pay_debit choice, is capped. An amount above the
                        // args' maxAmount sets an error and returns. For example, with maxAmount
                        // 1000, a payment of 1000 passes and 1001 is rejected, while adding a
                        // debit of any size at or above 250 passes.
                        if (((SheetAddDebitBinding)addDebitSheet.binding).rgDebitType.getCheckedRadioButtonId() == R.id.pay_debit) {
                            if (Integer.parseInt(String.valueOf(((SheetAddDebitBinding)addDebitSheet.binding).etAmount.getText()))
                                    > ((AddDebitSheetArgs)addDebitSheet.args.getValue()).maxAmount) {
                                textInputLayout2 = ((SheetAddDebitBinding)addDebitSheet.binding).tilAmount;
                                s3 = "\u0644\u0627 \u064a\u0645\u0643\u0646\u0643 \u062a\u0633\u062f\u064a\u062f \u0645\u0628\u0644\u063a \u0627\u0643\u0628\u0631 \u0645\u0646 \u0627\u0644\u062f\u064a\u0646 \u0627\u0644\u0635\u0627\u0641\u064a";
                                textInputLayout2.setError(s3);
                                return;
                            }
                        }
                        final DebitsViewModel debitsViewModel = (DebitsViewModel)addDebitSheet.viewModel.getValue();
                        final int userId = ((AddDebitSheetArgs)addDebitSheet.args.getValue()).userId;
                        final int int3 = Integer.parseInt(String.valueOf(((SheetAddDebitBinding)addDebitSheet.binding).etAmount.getText()));
                        final String s4 = String.valueOf(((SheetAddDebitBinding)addDebitSheet.binding).etNote.getText());
                        final int checkedRadioButtonId = ((SheetAddDebitBinding)addDebitSheet.binding).rgDebitType.getCheckedRadioButtonId();
                        DebitStatus debitStatus;
                        // Any checked id other than add_debit maps to PAID. That includes -1, the
                        // id RadioGroup reports when nothing is checked.
                        if (checkedRadioButtonId == R.id.add_debit) {
                            debitStatus = DebitStatus.DEBIT;
                        }
                        else {
                            debitStatus = DebitStatus.PAID;
                        }
                        final Integer get = debitStatus.getValue();
                        // The new debit gets id 0 and the click time as its date. The note is
                        // taken as typed and may be empty, because etNote is never validated.
                        final Debit debit = new Debit(userId, int3, s4, get, new java.util.Date(), 0);
                        l5.a_2.v(k7.w0_2.T(debitsViewModel), NonCancellable.INSTANCE, 0, new AddDebitCoroutine(debitsViewModel, debit, null), 3);
                        // DEBIT_ADDED is posted and g0 is called straight after the coroutine
                        // object is handed to l5.a_2.v.
                        UiHelper.setResult(addDebitSheet, "DEBIT_ADDED", Boolean.TRUE);
                        addDebitSheet.g0();
                        return;
                    }
                }
                textInputLayout2 = ((SheetAddDebitBinding)addDebitSheet.binding).tilAmount;
                s3 = "\u0642\u0645 \u0628\u0627\u062f\u062e\u0627\u0644 \u0645\u0628\u0644\u063a \u0627\u0643\u0628\u0631 \u0645\u0646 250";
                textInputLayout2.setError(s3);
                return;
            }
            case 1: {
                final CustomerSheet customerSheet = (CustomerSheet)this.owner;
                final int request_CODE = CustomerSheet.REQUEST_CODE;
                // The typed text travels with the navigation action. The input is cleared only
                // after navigate returns, so the text sent is the text as it was before clearing.
                final String string = ((SheetCustomerBinding)customerSheet.binding).customerInput.getText().toString();
                UiHelper.navigate(new CustomerSheetAction(null, true, string), customerSheet);
                ((SheetCustomerBinding)customerSheet.binding).customerInput.setText("");
                break;
            }
            case 0: {
                final VerifyFragment verifyFragment = (VerifyFragment)this.owner;
                final int initialIndex = VerifyFragment.initialIndex;
                final VerifyViewModel viewModel6 = verifyFragment.getViewModel();
                // No input field is read. A SendCodeCoroutine for the verify view model, with true
                // as its flag, is passed on.
                l5.a_2.v(k7.w0_2.T(viewModel6), null, 0, new SendCodeCoroutine(viewModel6, true, null), 3);
                break;
            }
        }
    }
}
