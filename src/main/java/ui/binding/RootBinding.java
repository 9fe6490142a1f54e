/*
 * Wraps a bare ConstraintLayout that serves as the whole binding and its root.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootBinding implements ViewBinding {
    public final ConstraintLayout root;

    public RootBinding(ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    @SuppressWarnings("SameReturnValue")
    @Override
    public View getRoot() {
        return root;
    }
}
