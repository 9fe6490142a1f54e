/*
 * Handles LiveData values for one of two screens, chosen by kind. Kind 0 treats each value as a
 * DataEvent on the verify screen and updates the resend progress, the resend text and the toasts.
 * Any other kind treats the value as a String query and starts a product search on the inventory
 * screen. Each branch casts owner, and the value it receives, to its own types.
 */
package verify;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.ui.base.BaseBindingFragment;

import com.cyvelin.cashier.gen.databinding.FragmentVerifyBinding;

import com.cyvelin.cashier.gen.ui.auth.verify.VerifyFragment;
import com.cyvelin.cashier.gen.ui.inventory.InventoryFragment;
import com.cyvelin.core.data.events.DataEvent;

import errors.Errors;

import app.inventory.tasks.SearchProductsCoroutine;

import app.ui.ToastUtils;

/** Observer shared by the verify and inventory screens; {@code kind} selects which one. */
public final class ResultObserver implements Observer {
    public final int kind;
    public final BaseBindingFragment owner;

    public ResultObserver(final BaseBindingFragment baseBindingFragment, final int kind) {
        this.kind = kind;
        this.owner = baseBindingFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        final int kind = this.kind;

        // Holds 0, the value of View.VISIBLE, which is used for the progress view below.
        final int n = 0;
        // Every non-zero kind counts as the inventory case. The emitted value must then be a
        // String.
        if (kind != 0) {
            final InventoryFragment inventoryFragment = (InventoryFragment)this.owner;
            final String s = (String)o;
            final int default_INT = InventoryFragment.DEFAULT_INT;
            // Each emitted query creates a new SearchProductsCoroutine, which is passed to
            // l5.a_2.v with l5.a_2.p of the fragment.
            l5.a_2.v(l5.a_2.p(inventoryFragment), null, 0, new SearchProductsCoroutine(inventoryFragment, s, null), 3);
        }
        else {
            final VerifyFragment verifyFragment2 = (VerifyFragment)this.owner;
            final DataEvent dataEvent2 = (DataEvent)o;
            final int initialIndex2 = VerifyFragment.initialIndex;

            final View progressResend = ((FragmentVerifyBinding)verifyFragment2.binding).progressResend;
            // 8 is View.GONE. The resend progress is visible while the event is loading and hidden
            // otherwise.
            progressResend.setVisibility(!dataEvent2.isLoading() ? 8 : n);
            // Any non-null data hides the resend text and shows the fixed success toast.
            if (dataEvent2.getData() != null) {
                final View tvResend2 = ((FragmentVerifyBinding)verifyFragment2.binding).tvResend;
                tvResend2.setVisibility(8);
                final ConstraintLayout root3 = ((FragmentVerifyBinding)verifyFragment2.binding).root;
                ToastUtils.showSuccess(root3, "\u062a\u0645 \u0627\u0631\u0633\u0627\u0644 \u0627\u0644\u0631\u0645\u0632");
            }
            final Errors.Failure error2 = dataEvent2.getError();
            // Data and error are checked independently, so one event can show both toasts. A null
            // message shows an empty error toast.
            if (error2 != null) {
                final ConstraintLayout root4 = ((FragmentVerifyBinding)verifyFragment2.binding).root;
                final String a2 = error2.message;
                String s3;
                if (a2 == null) {
                    s3 = "";
                }
                else {
                    s3 = a2;
                }
                ToastUtils.showError(root4, s3);
            }
        }
    }
}
