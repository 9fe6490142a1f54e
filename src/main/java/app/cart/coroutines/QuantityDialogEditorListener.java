/*
 * Listens for editor actions on the quantity dialog's text field. It calls submitQuantity only for
 * the keyboard's Done action and reports only that action as handled, so other actions keep their
 * default behavior.
 */
package app.cart.coroutines;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cyvelin.cashier.gen.ui.cart.QuantityDialog;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityDialogEditorListener implements TextView.OnEditorActionListener {
    public final QuantityDialog dialog;

    public QuantityDialogEditorListener(QuantityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        QuantityDialog this$0 = dialog;
        int i = QuantityDialog.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean handled = false;
        // For any other action, such as Next, the method returns false.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this$0.submitQuantity();
            handled = true;
        }
        return handled;
    }
}
