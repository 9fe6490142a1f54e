/*
 * Builds the auth activity's CoordinatorBinding from a LayoutInflater, as the one-argument inflate
 * function the activity gives its base class. It inflates activity_auth and requires
 * fragment_container_view to be present. It returns the root and that container together.
 */
package com.cyvelin.cashier.gen.ui.auth;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.l_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.cyvelin.cashier.gen.R;

import ui.binding.CoordinatorBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthActivityInflater extends FunctionReferenceImpl implements Function1 {
    public static final AuthActivityInflater INSTANCE = new AuthActivityInflater();

    @Override
    public final Object invoke(Object layoutInflater) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        // With no parent, the root gets no parent layout params; the activity attaches it later.
        View root = inflater.inflate(R.layout.activity_auth, null, false);

        int viewId = R.id.fragment_container_view;
        // AuthActivity finds its hosted fragment through this container's id, so the view must
        // exist.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) l_2.i(root, viewId);
        if (fragmentContainerView == null) {
            String resourceName = root.getResources().getResourceName(viewId);
            // Failing here names the missing resource instead of giving a bare null error later.
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        } else {
            // The cast requires the layout's root to be a CoordinatorLayout.
            return new CoordinatorBinding((CoordinatorLayout) root, fragmentContainerView);
        }
    }

    public AuthActivityInflater() {
        // The arity of 1 matches invoke's single parameter.
        super(1, CoordinatorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/cyvelin/cashier/gen/databinding/ActivityAuthBinding;", 0);
    }
}
