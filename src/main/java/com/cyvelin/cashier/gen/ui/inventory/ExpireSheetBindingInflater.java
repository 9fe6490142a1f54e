/*
 * Inflates the sheet_expire layout and binds its four required child views into a
 * SheetExpireBinding, serving as the factory that ExpireSheet.getBindingInflater returns. The
 * views are looked up one after another, and the first one not found aborts the build.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.activity.l_2;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.cyvelin.cashier.gen.databinding.SheetExpireBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ExpireSheetBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ExpireSheetBindingInflater INSTANCE = new ExpireSheetBindingInflater();

    public ExpireSheetBindingInflater() {
        super(3, SheetExpireBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/SheetExpireBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup p1 = (ViewGroup) parentArg;
        boolean p2 = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflation never attaches directly; when the third argument is true the root is added to
        // the parent afterwards, so a null parent is only workable with false.
        View view = p0.inflate(R.layout.sheet_expire, p1, false);
        if (p2) {
            p1.addView(view);
        }
        // id always holds the view about to be looked up, so the error names the first missing
        // one; for example, if cb_expire is absent, id was just set to R.id.cb_expire and the
        // message reports that resource name.
        int id = R.id.btn_set;
        MaterialButton btnSet = (MaterialButton) l_2.i(view, R.id.btn_set);
        if (btnSet != null) {
            id = R.id.cb_expire;
            CheckBox cbExpire = (CheckBox) l_2.i(view, R.id.cb_expire);
            if (cbExpire != null) {
                id = R.id.et_expire;
                TextInputEditText etExpire = (TextInputEditText) l_2.i(view, R.id.et_expire);
                if (etExpire != null) {
                    id = R.id.input_expire_date;
                    TextInputLayout input = (TextInputLayout) l_2.i(view, R.id.input_expire_date);
                    if (input != null) {
                        // The layout root must be a LinearLayout, or this cast throws.
                        return new SheetExpireBinding((LinearLayout) view, btnSet, cbExpire, etExpire, input);
                    }
                }
            }
        }
        String strSuppressResourceNotFound = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strSuppressResourceNotFound));
    }
}
