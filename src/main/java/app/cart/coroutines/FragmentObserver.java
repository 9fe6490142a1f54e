/*
 * One LiveData observer class serves several screens: the int given at construction picks which
 * branch onChanged runs and how target is cast. Kind 0 updates the cart total and item list, 1
 * shows the debits list and net debit, 2 fills the home categories, 3 forwards the value to a
 * wrapped function, 4 refreshes order details, 5 drives the lock sheet's PIN states, and any other
 * value updates the users screen's total debt. Kind and target must match, because a mismatched
 * pair fails its cast on the first emitted value.
 */
package app.cart.coroutines;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.enums.DebitStatus;
import com.cyvelin.cashier.gen.model.local.models.Debit;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.cyvelin.cashier.gen.ui.cart.CartFragment;
import com.cyvelin.cashier.gen.ui.debits.DebitsFragment;
import com.cyvelin.cashier.gen.ui.home.HomeFragment;
import com.cyvelin.cashier.gen.ui.main.MainActivity;
import com.cyvelin.cashier.gen.ui.orders.OrderDetailsFragment;
import com.cyvelin.cashier.gen.ui.settings.LockSheet;
import com.cyvelin.cashier.gen.ui.users.UsersFragment;

import app.settings.handlers.ClickHandler;
import app.settings.handlers.LockSheetArgs;
import app.listeners.ButtonClickListener;
import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseListAdapter;
import orders.hilt.OrderDetailsRetryAction;
import scan.result.ScanState;
import com.cyvelin.cashier.gen.databinding.FragmentCartBinding;
import com.cyvelin.cashier.gen.databinding.FragmentDebitsBinding;
import com.cyvelin.cashier.gen.databinding.SheetLockBinding;
import com.cyvelin.cashier.gen.databinding.FragmentUsersBinding;
import app.common.FormatUtils;
import app.ui.UiHelper;
import app.ui.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FragmentObserver implements Observer {
    /**
     * Selects the branch in onChanged and is fixed at construction. Values 0 to 5 each have their
     * own branch, and every other value falls to the users-screen branch.
     */
    public final int kind;
    /**
     * The screen or function the branch acts on, cast according to kind: a CartFragment for 0,
     * DebitsFragment for 1, HomeFragment for 2, a Function1 for 3, OrderDetailsFragment for 4,
     * LockSheet for 5 and UsersFragment otherwise.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int i = kind;
        Object owner = target;
        switch (i) {
            case 0:
                CartFragment cartFragment = (CartFragment) owner;
                List<OrderItem> list = (List) obj;
                int cartDefault = CartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                Iterator<OrderItem> it = list.iterator();
                // The total is the sum of price times count over all items. For example, items
                // 1500 × 2 and 250 × 4 give 3000 + 1000 = 4000. An empty list gives 0, and the sum
                // uses plain int arithmetic, so it wraps on overflow.
                int total = 0;
                while (it.hasNext()) {
                    OrderItem orderItem = it.next();
                    total += orderItem.getPrice() * orderItem.getCount();
                }
                ViewBinding cartBinding = cartFragment.binding;
                Intrinsics.checkNotNull(cartBinding);
                // The total line is a fixed label prefix followed by the amount as formatted by
                // FormatUtils.formatAmount.
                StringBuilder totalBuilder = android.support.v4.media.a_2.f("\u0627\u0644\u0645\u062c\u0645\u0648\u0639 : ");
                SimpleDateFormat simpleDateFormat = FormatUtils.dateFormat;
                totalBuilder.append(FormatUtils.formatAmount(Integer.valueOf(total)));
                ((FragmentCartBinding) cartBinding).totalText.setText(totalBuilder.toString());
                // The list is stored on the fragment, and the total text is set, before the
                // adapter check. Both are therefore already updated if the adapter turns out
                // uninitialized and the call throws.
                cartFragment.cartItems = list;
                BaseListAdapter baseListAdapter = cartFragment.itemAdapter;
                if (baseListAdapter != null) {
                    baseListAdapter.submitList(list);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("orderItemAdapter");
                    throw null;
                }
            case 1:
                DebitsFragment debitsFragment = (DebitsFragment) owner;
                List<Debit> list2 = (List) obj;
                int debitsDefault = DebitsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(debitsFragment, "this$0");
                // The adapter gets the full list, including entries of every status; only the net
                // figure below is filtered.
                debitsFragment.adapter.submitList(list2);
                Intrinsics.checkNotNullExpressionValue(list2, "debits");
                // Net debit is the sum of amounts with status DEBIT minus the sum with status
                // PAID; any other status counts in neither. Example: DEBIT entries of 5000 and
                // 2000 and a PAID entry of 3000 give 7000 − 3000 = 4000.
                List<Debit> arrayList = new ArrayList<>();
                for (Object element : list2) {
                    DebitStatus.DebitStatusCompanion debitStatusCompanion = DebitStatus.Companion;
                    Integer status = ((Debit) element).getStatus();
                    debitStatusCompanion.getClass();
                    if (DebitStatus.DebitStatusCompanion.fromValue(status) == DebitStatus.DEBIT) {
                        arrayList.add((Debit) element);
                    }
                }
                int debitTotal = 0;
                for (Debit debit : arrayList) {
                    debitTotal += debit.getAmount();
                }
                List<Debit> arrayList2 = new ArrayList<>();
                for (Object paidElement : list2) {
                    DebitStatus.DebitStatusCompanion debitStatusCompanion2 = DebitStatus.Companion;
                    Integer status2 = ((Debit) paidElement).getStatus();
                    debitStatusCompanion2.getClass();
                    if (DebitStatus.DebitStatusCompanion.fromValue(status2) == DebitStatus.PAID) {
                        arrayList2.add((Debit) paidElement);
                    }
                }
                int paidTotal = 0;
                for (Debit debit2 : arrayList2) {
                    paidTotal += debit2.getAmount();
                }
                // The result is kept in debitCount as well as shown, and it is negative when paid
                // amounts exceed debits.
                debitsFragment.debitCount = debitTotal - paidTotal;
                ViewBinding debitsBinding = debitsFragment.binding;
                Intrinsics.checkNotNull(debitsBinding);
                // The shown text is the net_debit string, a space, and then the formatted net
                // amount.
                String netDebitLabel = debitsFragment.getString(R.string.net_debit);
                SimpleDateFormat simpleDateFormat2 = FormatUtils.dateFormat;
                ((FragmentDebitsBinding) debitsBinding).netDebitText.setText(netDebitLabel + " " + FormatUtils.formatAmount(Integer.valueOf(debitsFragment.debitCount)));
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) owner;
                List list3 = (List) obj;
                int homeDefault = HomeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                BaseListAdapter baseListAdapter2 = homeFragment.categoriesAdapter;
                if (baseListAdapter2 != null) {
                    // Categories are handed to the adapter unchanged; an uninitialized adapter
                    // throws instead.
                    baseListAdapter2.submitList(list3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("categoriesAdapter");
                    throw null;
                }
            case 3:
                Function1 function1 = (Function1) owner;
                int mainDefault = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Pure forwarding: whatever value the LiveData emits is passed to the wrapped
                // function, and its return value is dropped.
                function1.invoke(obj);
                return;
            case 4:
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) owner;
                List list4 = (List) obj;
                int ordersDefault = OrderDetailsFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(orderDetailsFragment, "this$0");
                orderDetailsFragment.adapter.submitList(list4);
                Intrinsics.checkNotNullExpressionValue(list4, "it");
                // The fragment keeps its own reference to the current items, in addition to
                // handing them to the adapter.
                orderDetailsFragment.items = list4;
                if (list4.isEmpty()) {
                    // No items left: reload the order and run the follow-up action after a short delay
                    orderDetailsFragment.getViewModel().reloadOrder(orderDetailsFragment.getArgs().orderId);
                    ToastUtils.runDelayed(300L, new OrderDetailsRetryAction(orderDetailsFragment));
                    return;
                }
                return;
            case 5:
                LockSheet lockSheet = (LockSheet) owner;
                ScanState scanState = (ScanState) obj;
                int lockDefault = LockSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(lockSheet, "this$0");
                // The state is compared with Intrinsics.areEqual against each singleton INSTANCE,
                // and any state not matched below is ignored. Paused blocks input: it shows the
                // attempts_exceeded error, disables submit, makes the timer view visible (0 is
                // View.VISIBLE) and starts the sheet's countdown timer.
                if (Intrinsics.areEqual(scanState, ScanState.Paused.INSTANCE)) {
                    ViewBinding lockBinding = lockSheet.binding;
                    Intrinsics.checkNotNull(lockBinding);
                    ((SheetLockBinding) lockBinding).pinLayout.setError(lockSheet.getString(R.string.attempts_exceeded));
                    ViewBinding lockBinding2 = lockSheet.binding;
                    Intrinsics.checkNotNull(lockBinding2);
                    ((SheetLockBinding) lockBinding2).submitButton.setEnabled(false);
                    ViewBinding lockBinding3 = lockSheet.binding;
                    Intrinsics.checkNotNull(lockBinding3);
                    View view = ((SheetLockBinding) lockBinding3).tvTimer;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.tvTimer");
                    view.setVisibility(0);
                    CountDownTimer countDownTimer = lockSheet.timer;
                    if (countDownTimer != null) {
                        // The timer must be set up before a Paused state arrives. Otherwise this
                        // throws after the error, the disabled button and the visible timer view
                        // have already been applied.
                        countDownTimer.start();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timer");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(scanState, ScanState.Completed.INSTANCE)) {
                    // Completed undoes Paused: submit is enabled again, the error is cleared and
                    // the timer view is set to 8, which is View.GONE, so it takes no layout space.
                    ViewBinding lockBinding = lockSheet.binding;
                    Intrinsics.checkNotNull(lockBinding);
                    ((SheetLockBinding) lockBinding).submitButton.setEnabled(true);
                    ViewBinding lockBinding2 = lockSheet.binding;
                    Intrinsics.checkNotNull(lockBinding2);
                    ((SheetLockBinding) lockBinding2).pinLayout.setError(null);
                    ViewBinding lockBinding3 = lockSheet.binding;
                    Intrinsics.checkNotNull(lockBinding3);
                    View view2 = ((SheetLockBinding) lockBinding3).tvTimer;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.tvTimer");
                    view2.setVisibility(8);
                    return;
                } else if (Intrinsics.areEqual(scanState, ScanState.Scanning.INSTANCE)) {
                    // Scanning only sets the wrong_pin error; the button state and the timer are
                    // left as they were.
                    ViewBinding lockBinding = lockSheet.binding;
                    Intrinsics.checkNotNull(lockBinding);
                    ((SheetLockBinding) lockBinding).pinLayout.setError(lockSheet.getString(R.string.wrong_pin));
                    return;
                } else {
                    if (Intrinsics.areEqual(scanState, ScanState.Cancelled.INSTANCE)) {
                        // Cancelled switches the sheet to entering a new PIN: new hint, empty
                        // input, and a submit listener from app.inventory.tasks.ClickHandler with
                        // code 1. Each state that sets a listener replaces the previous one, so
                        // the submit action follows the most recent such state.
                        ViewBinding lockBinding = lockSheet.binding;
                        Intrinsics.checkNotNull(lockBinding);
                        ((SheetLockBinding) lockBinding).pinLayout.setHint(lockSheet.getString(R.string.enter_new_pin));
                        ViewBinding lockBinding2 = lockSheet.binding;
                        Intrinsics.checkNotNull(lockBinding2);
                        ((SheetLockBinding) lockBinding2).pinInput.setText("");
                        ViewBinding lockBinding3 = lockSheet.binding;
                        Intrinsics.checkNotNull(lockBinding3);
                        ((SheetLockBinding) lockBinding3).submitButton.setOnClickListener(new app.inventory.tasks.ClickHandler(1, lockSheet));
                        return;
                    } else if (Intrinsics.areEqual(scanState, ScanState.TimedOut.INSTANCE)) {
                        // TimedOut shows the pin_changed message as a short toast (duration 0 is
                        // Toast.LENGTH_SHORT) and closes the sheet.
                        Toast.makeText(lockSheet.requireContext(), R.string.pin_changed, 0).show();
                        lockSheet.dismiss();
                        return;
                    } else if (Intrinsics.areEqual(scanState, ScanState.Idle.INSTANCE)) {
                        // Idle reports the action identifier from the sheet's navigation arguments
                        // as a result under "ACTION_KEY" before dismissing, so the result is set
                        // while the sheet is still open.
                        UiHelper.setResult(lockSheet, "ACTION_KEY", ((LockSheetArgs) lockSheet.navArgs.getValue()).actionIdentifier);
                        lockSheet.dismiss();
                        return;
                    } else if (Intrinsics.areEqual(scanState, ScanState.Stopped.INSTANCE)) {
                        // Stopped asks for the current PIN and wires submit to a
                        // ButtonClickListener with code 9.
                        ViewBinding lockBinding = lockSheet.binding;
                        Intrinsics.checkNotNull(lockBinding);
                        ((SheetLockBinding) lockBinding).pinLayout.setHint(lockSheet.getString(R.string.enter_current_pin));
                        ViewBinding lockBinding2 = lockSheet.binding;
                        Intrinsics.checkNotNull(lockBinding2);
                        ((SheetLockBinding) lockBinding2).submitButton.setOnClickListener(new ButtonClickListener(9, lockSheet));
                        return;
                    } else if (!Intrinsics.areEqual(scanState, ScanState.Ready.INSTANCE)) {
                        return;
                    } else {
                        ViewBinding lockBinding = lockSheet.binding;
                        Intrinsics.checkNotNull(lockBinding);
                        ((SheetLockBinding) lockBinding).submitButton.setOnClickListener(new ClickHandler(lockSheet, 1));
                        return;
                    }
                }
            default:
                // Any kind other than 0 to 5 lands here, so target must be a UsersFragment and the
                // value an Integer. The debt text is a fixed label prefix followed by the
                // formatted amount.
                BaseBindingFragment usersFragment = (UsersFragment) owner;
                Integer num = (Integer) obj;
                int usersDefault = UsersFragment.NO_ID;
                Intrinsics.checkNotNullParameter(usersFragment, "this$0");
                ViewBinding usersBinding = usersFragment.binding;
                Intrinsics.checkNotNull(usersBinding);
                ((FragmentUsersBinding) usersBinding).totalDebtText.setText(android.support.v4.media.a_2.f("الدين الكلي : ").append(FormatUtils.formatAmount(num)).toString());
                return;
        }
    }

    public FragmentObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
