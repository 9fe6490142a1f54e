/*
 * Runs a screen's submit action when a text field reports IME action id 6, with kind picking the
 * screen type that target is cast to. Values 0–2 have their own cases, and any other kind is
 * treated as an AddUserSheet.
 */
package app.ui.events;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvelin.cashier.gen.ui.auth.register.RegisterFragment;
import com.cyvelin.cashier.gen.ui.auth.verify.VerifyFragment;
import com.cyvelin.cashier.gen.ui.cart.DiscountSheet;
import com.cyvelin.cashier.gen.ui.users.AddUserSheet;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionRouter implements TextView.OnEditorActionListener {
    public final int kind;
    public final Fragment target;

    public EditorActionRouter(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 0: { // RegisterFragment -> submit on IME done
                final RegisterFragment fragment = (RegisterFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // 6 is the IME Done action id. Any other id returns false without acting, leaving
                // the event to the default handling.
                if (!(actionId == 6)) return false;
                fragment.submitRegistration();
                // Returning true marks the action as handled, so the default Done behavior does
                // not also run.
                return true;
            }
            case 1: { // VerifyFragment -> submit on IME done
                final VerifyFragment fragment = (VerifyFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!(actionId == 6)) return false;
                fragment.submitCode();
                return true;
            }
            case 2: { // DiscountSheet -> save discount on IME done
                final DiscountSheet sheet = (DiscountSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                if (!(actionId == 6)) return false;
                sheet.saveDiscount();
                // Unlike the other cases, this returns false after saving, so the default Done
                // handling still runs as well.
                return false;
            }
            default: { // AddUserSheet -> save user on IME done
                final AddUserSheet sheet = (AddUserSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                if (!(actionId == 6)) return false;
                sheet.saveUser();
                return true;
            }
        }
    }
}
