/*
 * Adds an icon and a title from a merge layout to a caller's container and binds them. inflate
 * attaches the views straight to the given parent, then finds the icon and title under it. If
 * either is absent, it throws an error naming the missing id. The resulting root is the caller's
 * container, not a view this class created.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;

/**
 * View binding for layout/service_card.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * The layout is a merge: its views are added to the parent, which is the root here.
 */
public final class ServiceCardBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    public ServiceCardBinding(@NonNull View root, @NonNull ImageView ivIcon,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ServiceCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A merge layout has no top view of its own, so it can only be inflated attached to a
        // non-null parent. The two-argument call attaches because parent is non-null.
        inflater.inflate(R.layout.service_card, parent);
        // The parent serves as root, so getRoot returns the caller's container.
        View rootView = parent;
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        // Lookups search the parent's tree, which holds the newly merged views together with any
        // it already had.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when both views were found; id then holds R.id.tv_title but is unused.
            return new ServiceCardBinding(rootView, ivIcon, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
