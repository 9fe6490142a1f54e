/*
 * Inflates the sheet_about_us layout into an ItemTextBinding, as the three-argument inflate
 * function the sheet gives its base class. The layout is inflated unattached and added to the
 * parent only when the flag asks for it. Then tv_phone is looked up, and a missing view fails at
 * once.
 */
package com.cyvelin.cashier.gen.ui.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.l_2;

import com.cyvelin.cashier.gen.R;

import ui.binding.ItemTextBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AboutUsSheetInflater extends FunctionReferenceImpl implements Function3 {
    public static final AboutUsSheetInflater INSTANCE = new AboutUsSheetInflater();

    @Override
    public final Object invoke(Object layoutInflater, Object container, Object attach) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) container;
        boolean attachToParent = (Boolean) attach;
        // Passing the parent with false lets it supply layout params while attaching is left to
        // the explicit addView.
        View root = inflater.inflate(R.layout.sheet_about_us, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent here.
            parent.addView(root);
        }

        int viewId = R.id.tv_phone;
        TextView textView = (TextView) l_2.i(root, viewId);
        if (textView == null) {
            String resourceName = root.getResources().getResourceName(viewId);
            // The message names the missing view's resource, so a layout edit that drops tv_phone
            // fails with a readable error.
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        } else {
            // The cast requires the layout's root to be a LinearLayout.
            return new ItemTextBinding((LinearLayout) root, textView);
        }
    }

    public AboutUsSheetInflater() {
        // The arity of 3 matches invoke's three parameters; the class, name and signature only
        // describe the function reference.
        super(3, ItemTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/SheetAboutUsBinding;", 0);
    }
}
