/*
 * Click listener for a LockSheet whose behaviour is chosen by the action code passed to the
 * constructor. Action 0 sets the sheet's result under "ACTION_KEY" to 0 through UiHelper and then
 * calls the sheet's g0. Any other code reads the PIN field from the sheet's binding and passes its
 * text to the view model's verifyPin.
 */
package app.settings.handlers;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cyvelin.cashier.gen.ui.settings.LockSheet;
import com.cyvelin.cashier.gen.ui.settings.SettingsViewModel;

import com.cyvelin.cashier.gen.databinding.SheetLockBinding;

import app.ui.UiHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final LockSheet sheet;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                LockSheet this$0 = this.sheet;
                int defaultValue = LockSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiHelper.setResult(this$0, "ACTION_KEY", 0);
                this$0.g0();
                break;
            }
            default: {
                LockSheet this$02 = this.sheet;
                int defaultValue = LockSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SettingsViewModel viewModel = this$02.getViewModel();
                ViewBinding binding = this$02.binding;
                // The binding must exist when the click arrives; if it is null, this line throws
                // NullPointerException before the view model is touched.
                Intrinsics.checkNotNull(binding);
                viewModel.verifyPin(String.valueOf(((SheetLockBinding) binding).pinInput.getText()));
                break;
            }
        }
    }

    public ClickHandler(LockSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }
}
