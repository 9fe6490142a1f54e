/*
 * Pairs a LinearLayout root with the single TextView it holds.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView text;

    public ItemTextBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override public @NonNull View getRoot() { return root; }
}
