/*
 * Pairs a NestedScrollView root with the GridLayout it contains.
 */
package ui.binding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollGridBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final GridLayout grid;

    public ScrollGridBinding(@NonNull NestedScrollView scrollView, @NonNull GridLayout grid) {
        this.scrollView = scrollView;
        this.grid = grid;
    }

    /**
     * Declares NestedScrollView as the return type, so callers get the scroll view's type without
     * a cast.
     */
    @Override @NonNull public NestedScrollView getRoot() { return scrollView; }
}
