/*
 * Handles the positive button of three confirmation dialogs, chosen by kind: paying all of a
 * user's debits, deleting an order, or verifying the PIN from settings. Each branch casts the
 * stored fragment, so it must be the type its kind expects.
 */
package app.debits.ui;

import android.content.DialogInterface;

import app.ui.base.BaseBindingFragment;

import com.cyvelin.cashier.gen.ui.debits.DebitsFragment;
import com.cyvelin.cashier.gen.ui.orders.OrderDetailsFragment;
import com.cyvelin.cashier.gen.ui.settings.SettingsFragment;
import com.cyvelin.cashier.gen.ui.settings.SettingsViewModel;
import com.cyvelin.cashier.gen.ui.users.DebitsViewModel;

import common.CoroutineKt;
import app.cashier.users.PayAllDebitsCoroutine;
import navigation.DialogArgs;
import events.EventHandler;
import orders.hilt.OrderDetailsCloseAction;
import settingstasks.VerifyPinCoroutine;
import app.ui.UiHelper;
import app.ui.ToastUtils;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 expects a DebitsFragment, 1 an OrderDetailsFragment, and any other value a
     * SettingsFragment.
     */
    public final int kind;
    public final BaseBindingFragment fragment;

    public ConfirmClickListener(BaseBindingFragment baseBindingFragment, int i) {
        this.kind = i;
        this.fragment = baseBindingFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                DebitsFragment debitsFragment = (DebitsFragment) this.fragment;
                DebitsViewModel model = debitsFragment.getViewModel();
                // The user id comes from the fragment's navigation args, so the payment covers the
                // user the debits screen was opened for.
                int id = debitsFragment.getArgs().user.getId();
                l5.a_2.v(CoroutineKt.viewModelScope(model), null, 0, new PayAllDebitsCoroutine(model, id, null), 3);
                return;
            case 1:
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.fragment;
                // With a PIN set, the lock sheet opens instead (action 2) and this dialog stays open.
                if (orderDetailsFragment.getViewModel().getPreferences().isEnabled()) {
                    UiHelper.showDialogFromFragment(DialogArgs.create(false, 2, 1), orderDetailsFragment);
                    return;
                }
                // The order is deleted, then the dialog closes, and 300 ms later
                // OrderDetailsCloseAction runs for the fragment.
                orderDetailsFragment.getViewModel().deleteOrder(orderDetailsFragment.getArgs().getOrder());
                dialogInterface.dismiss();
                ToastUtils.postDelayed(300L, new OrderDetailsCloseAction(orderDetailsFragment));
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.fragment;
                SettingsViewModel value = (SettingsViewModel) settingsFragment.viewModelLazy.getValue();
                // The PIN check result is observed by the settings fragment, with EventHandler
                // kind 3 reacting to it.
                settingsFragment.observe(CoroutineKt.runSuspend(new VerifyPinCoroutine(value, null)), new EventHandler(settingsFragment, 3));
                return;
        }
    }
}
