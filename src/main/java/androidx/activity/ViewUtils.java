/*
 * Passes each call on to l_2 with the same arguments and returns its result untouched. findChild
 * and createViewModelLazy therefore behave exactly as l_2.i and l_2.h do, and a change to l_2
 * reaches callers of both classes.
 */
package androidx.activity;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The same helpers as l_2, under the names some bindings and sheets call them by.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return l_2.i(rootView, id);
    }

    public static <VM extends ViewModel> ViewModelLazy<VM> createViewModelLazy(Fragment fragment,
            KClass<VM> viewModelClass, Function0<ViewModelStore> storeProducer) {
        return l_2.h(fragment, viewModelClass, storeProducer);
    }
}
