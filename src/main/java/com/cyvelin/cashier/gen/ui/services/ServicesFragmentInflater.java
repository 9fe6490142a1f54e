/*
 * Turns the fragment_services layout into a ScrollGridBinding and serves as ServicesFragment's
 * binding inflater through the shared INSTANCE. It inflates without attaching and attaches by hand
 * only when asked. It then requires the gl_services child; if that child is missing, it throws a
 * NullPointerException naming the resource.
 */
package com.cyvelin.cashier.gen.ui.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.activity.l_2;
import androidx.core.widget.NestedScrollView;

import com.cyvelin.cashier.gen.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ui.binding.ScrollGridBinding;

public final class ServicesFragmentInflater extends FunctionReferenceImpl implements Function3 {
    public static final ServicesFragmentInflater INSTANCE = new ServicesFragmentInflater();

    public ServicesFragmentInflater() {
        // Passes arity 3 and the referenced inflate signature to FunctionReferenceImpl; the actual
        // work happens in invoke below.
        super(3, ScrollGridBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/FragmentServicesBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false and added below only when the third argument is true;
        // that path needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_services, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the ID to put in the exception message if the lookup fails.
        int i = R.id.gl_services;
        GridLayout gridLayout = (GridLayout) l_2.i(inflate, R.id.gl_services);
        if (gridLayout != null) {
            // The layout root must be a NestedScrollView or this cast throws.
            return new ScrollGridBinding((NestedScrollView) inflate, gridLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
