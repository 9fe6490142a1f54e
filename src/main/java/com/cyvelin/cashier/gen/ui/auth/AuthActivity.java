package com.cyvelin.cashier.gen.ui.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.base2.BaseViewBindingActivity;

import ui.binding.CoordinatorBinding;

import k7.w0_2;

import kotlin.jvm.functions.Function1;

public final class AuthActivity extends BaseViewBindingActivity<CoordinatorBinding> {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first because getBinding() is used right after it.
        super.onCreate(savedInstanceState);
        View fragmentContainerView = ((CoordinatorBinding) getBinding()).fragmentContainer;
        // Look up the fragment hosted in the container and take its navigation controller.
        Fragment fragment = getSupportFragmentManager().findFragmentById(fragmentContainerView.getId());
        if (fragment != null) {
            // navController is set only when the container holds a fragment. The back handling
            // below depends on that.
            navController = w0_2.I(fragment);
        }
    }

    @Override
    public final void onBackPressed() {
        // With no previous back stack entry the activity finishes; otherwise the default back handling runs.
        if (this.getNavController().getPreviousBackStackEntry() == null) {
            this.finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Navigating up is left to the same controller.
        return this.getNavController().navigateUp();
    }

    @Override
    public final Function1<LayoutInflater, CoordinatorBinding> createBindingInflater() {
        return AuthActivityInflater.INSTANCE;
    }
}
