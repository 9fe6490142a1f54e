/*
 * Wraps two library calls for Java. i searches only below rootView and returns the match as the
 * caller's T, so a wrong T fails with ClassCastException where the result is used, not here. h
 * hands the fragment library's createViewModelLazy the store producer and the fragment's own
 * creation extras.
 */
package androidx.activity;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Static helpers that the view bindings and fragments share: child-view lookup and the view model
 * delegate of a fragment.
 */
public final class l_2 {

    private l_2() {
    }

    /** Finds the view with the given id under the root, or null. */
    public static <T extends View> T i(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Builds the fragment's lazy view model, kept in the store that storeProducer gives and made by
     * the fragment's default factory.
     */
    public static <VM extends ViewModel> ViewModelLazy<VM> h(Fragment fragment, KClass<VM> viewModelClass,
            Function0<ViewModelStore> storeProducer) {
        // The extras come through a method reference, so they are read from the fragment when the
        // view model is first made, not when the lazy is built.
        return (ViewModelLazy<VM>) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                storeProducer, fragment::getDefaultViewModelCreationExtras, null);
    }
}
