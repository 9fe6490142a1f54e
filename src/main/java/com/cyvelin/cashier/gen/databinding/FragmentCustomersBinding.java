package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvelin.cashier.gen.R;

/**
 * View binding for layout/fragment_customers.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class FragmentCustomersBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    public FragmentCustomersBinding(@NonNull CoordinatorLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCustomersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_customers, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return new FragmentCustomersBinding((CoordinatorLayout) rootView);
    }
}
