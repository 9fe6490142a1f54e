/*
 * Builds SheetLockBinding from the sheet_lock layout for LockSheet through the shared INSTANCE. It
 * inflates without attaching and adds the view to the parent only when the third argument is true.
 * It then looks up five required children in a fixed order: btn_cancel, btn_lock, et_pin,
 * input_pin and tv_timer. The first child not found stops the chain, and the NullPointerException
 * names its resource.
 */
package com.cyvelin.cashier.gen.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.l_2;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.cyvelin.cashier.gen.databinding.SheetLockBinding;

public final class LockSheetInflater extends FunctionReferenceImpl implements Function3 {
    public static final LockSheetInflater INSTANCE = new LockSheetInflater();

    public LockSheetInflater() {
        super(3, SheetLockBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/SheetLockBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false here; attaching happens below and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.sheet_lock, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i is moved forward before each lookup, so at the throw it holds the ID that failed. For
        // example, if btn_cancel and btn_lock are present but et_pin is missing, the message names
        // et_pin and input_pin is never tried.
        int i = R.id.btn_cancel;
        MaterialButton materialButton = (MaterialButton) l_2.i(inflate, R.id.btn_cancel);
        if (materialButton != null) {
            i = R.id.btn_lock;
            MaterialButton lockButton = (MaterialButton) l_2.i(inflate, R.id.btn_lock);
            if (lockButton != null) {
                i = R.id.et_pin;
                TextInputEditText textInputEditText = (TextInputEditText) l_2.i(inflate, R.id.et_pin);
                if (textInputEditText != null) {
                    i = R.id.input_pin;
                    TextInputLayout textInputLayout = (TextInputLayout) l_2.i(inflate, R.id.input_pin);
                    if (textInputLayout != null) {
                        i = R.id.tv_timer;
                        TextView textView = (TextView) l_2.i(inflate, R.id.tv_timer);
                        if (textView != null) {
                            // The root must be a LinearLayout or this cast throws; the binding
                            // receives the children in lookup order.
                            return new SheetLockBinding((LinearLayout) inflate, materialButton, lockButton, textInputEditText, textInputLayout, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
