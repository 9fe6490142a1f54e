/*
 * Binds a product row made of a ConstraintLayout root, a check ImageView and a name TextView. bind
 * finds the two children in an existing view and fails with NullPointerException when either is
 * missing.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvelin.cashier.gen.R;

import androidx.viewbinding.ViewBinding;

public final class ProductItemBinding implements ViewBinding {
    /**
     * Has no effect on the root returned. Instances made by bind always get 1.
     */
    public final int kind;
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView ivCheck;
    @NonNull public final TextView tvName;

    @NonNull
    @SuppressWarnings("SameReturnValue")
    public ConstraintLayout getRootLayout() {
        // Both branches return root, whatever kind holds.
        switch (kind) {
            case 0: return root;
            default:
                return root;
        }
    }
    @NonNull
    @SuppressWarnings({"SameReturnValue", "deprecation"})
    @Override
    public View getRoot() {
        // Goes through getRootLayout, so getRoot yields the same ConstraintLayout whatever kind
        // is.
        switch (kind) {
            case 0: return getRootLayout();
            default: return getRootLayout();
        }
    }

    public ProductItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivCheck, @NonNull TextView tvName, int kind) {
        this.kind = kind;
        this.root = root;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @NonNull
    public static ProductItemBinding bind(@NonNull View rootView) {
        // iv_check is looked up first and tv_name second. i keeps the id of the lookup that
        // failed, and that id is the one the exception names.
        int i = R.id.iv_check;
        ImageView ivCheck = (ImageView) androidx.activity.l_2.i(rootView, i);
        if (ivCheck != null) {
            i = R.id.tv_name;
            TextView tvName = (TextView) androidx.activity.l_2.i(rootView, i);
            if (tvName != null) {
                // The root itself must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) rootView;
                return new ProductItemBinding(layout, ivCheck, tvName, 1);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
