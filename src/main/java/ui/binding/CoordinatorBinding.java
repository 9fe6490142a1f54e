/*
 * Pairs a CoordinatorLayout root with the FragmentContainerView inside it.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {
    public final CoordinatorLayout coordinator;
    public final FragmentContainerView fragmentContainer;

    public CoordinatorBinding(CoordinatorLayout coordinator, FragmentContainerView fragmentContainer) {
        this.coordinator = coordinator;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * The coordinator, not the fragment container, is reported as the root.
     */
    @NonNull @SuppressWarnings("SameReturnValue") @Override public View getRoot() { return coordinator; }
}
