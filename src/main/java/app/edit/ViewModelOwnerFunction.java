/*
 * Supplies the parent fragment as the view model owner; requireParentFragment throws
 * IllegalStateException when this fragment is not nested in another fragment.
 */
package app.edit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerFunction extends Lambda implements Function0 {
    public final EditProductFragment fragment;

    @Override
    public final Fragment invoke() {
        return fragment.requireParentFragment();
    }

    public ViewModelOwnerFunction(EditProductFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
