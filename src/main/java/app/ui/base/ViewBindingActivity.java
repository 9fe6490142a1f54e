/*
 * Inflates a view binding when the activity is created and makes its root the content view. The
 * binding and a navigation controller are exposed through getters that throw while their field is
 * still null.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.navigation.NavController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingActivity<VB extends ViewBinding> extends AppCompatActivity {

    public DefaultViewModelFactories viewModelHelper;
    public NavController navController;
    public VB binding;

    /**
     * Nothing in this class assigns navController, so it must be set before this getter is used.
     */
    public final NavController getNavController() {
        NavController navController = this.navController;
        if (navController != null) {
            return navController;
        }
        // Reached only while navController is still unset; the Intrinsics call throws, so
        // the throw after it is never hit.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    public abstract Function1<LayoutInflater, VB> createBindingInflater();

    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before setContentView, which needs the binding's root;
        // getBinding throws if it is called earlier in onCreate.
        Function1<LayoutInflater, VB> createBindingInflater = createBindingInflater();
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        VB invoke = createBindingInflater.invoke(layoutInflater);
        // Throws if the subclass's inflater function returns null, so binding is never left null
        // once onCreate finishes.
        Intrinsics.checkNotNullParameter(invoke, "<set-?>");
        this.binding = invoke;
        setContentView(getBinding().getRoot());
    }
}
