/*
 * Binds a divider, a leading icon and a title that a merge layout has already placed inside a
 * given view. bind does no inflation: the caller inflates the layout into its own view first and
 * passes that view. The three children are then found in order and stored. A missing child ends in
 * an exception naming its id.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;

/**
 * View binding for layout/setting_button.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * The layout is a merge inflated into a custom view, which binds itself as the root.
 */
public final class SettingButtonBinding implements ViewBinding {
    @NonNull
    public final View root;

    /**
     * Typed as plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final TextView title;

    public SettingButtonBinding(@NonNull View root, @NonNull View divider,
            @NonNull ImageView startIcon, @NonNull TextView title) {
        this.root = root;
        this.divider = divider;
        this.startIcon = startIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Must run after the merge layout is inflated into rootView. Called earlier, the first lookup
     * fails and the error names divider.
     */
    @NonNull
    public static SettingButtonBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.start_icon;
            ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // rootView is kept uncast as View, so any container the layout was merged into works
            // as root.
            return new SettingButtonBinding(rootView, divider, startIcon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
