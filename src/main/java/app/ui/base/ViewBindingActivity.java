package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.navigation.NavController;

import compat.CompatActivity;
import functions.Function1;
import helper.ViewModelHelper;
import internal.Intrinsics;
import viewbinding.ViewBinding;

/**
 * Subclasses supply the binding through createBindingInflater; binding and navController stay null
 * until set, so read them through the getters.
 */
public abstract class ViewBindingActivity<VB extends ViewBinding> extends CompatActivity {

    public ViewModelHelper viewModelHelper;
    public NavController navController;
    public VB binding;

    public final NavController getNavController() {
        NavController navController = this.navController;
        if (navController != null) {
            return navController;
        }
        // Reached only while navController is still unset; Intrinsics.l is expected to throw, so
        // the throw after it is never hit.
        Intrinsics.l("navController");
        throw null;
    }

    public abstract Function1<LayoutInflater, VB> createBindingInflater();

    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.l("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView below, because the content view is the
        // binding's root.
        Function1<LayoutInflater, VB> createBindingInflater = createBindingInflater();
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.e(layoutInflater, "layoutInflater");
        VB invoke = createBindingInflater.invoke(layoutInflater);
        Intrinsics.f(invoke, "<set-?>");
        // Stored before the getBinding call below, which would otherwise fail on a null field.
        this.binding = invoke;
        setContentView(getBinding().getRoot());
    }
}
