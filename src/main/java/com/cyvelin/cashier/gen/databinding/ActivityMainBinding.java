/*
 * Binds the main activity's layout. inflate builds the view tree, finds the four required children
 * by id and passes them with the root to the constructor. getRoot gives the CoordinatorLayout to
 * hand to setContentView.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for layout/activity_main.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final BottomNavigationView bottomAppBar;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Takes views that are already found; inflate is the usual way in and checks that none is
     * null.
     */
    public ActivityMainBinding(@NonNull CoordinatorLayout root,
            @NonNull BottomNavigationView bottomAppBar, @NonNull FloatingActionButton fab,
            @NonNull FragmentContainerView fragmentContainerView,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.bottomAppBar = bottomAppBar;
        this.fab = fab;
        this.fragmentContainerView = fragmentContainerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so no layout params are made for the root; the activity
        // attaches the tree later.
        View rootView = inflater.inflate(R.layout.activity_main, null, false);
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        // Each lookup sets id first. A null result breaks out of the labelled block with id still
        // naming the view not found, and the code after the block builds the error from it.
        missingId: {
            id = R.id.bottomAppBar;
            // findChildViewById searches the root's descendants, not the root itself.
            BottomNavigationView bottomAppBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomAppBar == null) {
                break missingId;
            }
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }
            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView =
                    ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all four views exist. The cast holds only while the layout's root
            // is a CoordinatorLayout; otherwise it throws ClassCastException.
            return new ActivityMainBinding((CoordinatorLayout) rootView, bottomAppBar, fab,
                    fragmentContainerView, toolbar);
        }
        // getResourceName gives the full name with package, type and entry, so a missing toolbar
        // is reported with id/toolbar in its name.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get a NullPointerException for a layout that lacks a required view; inflate
        // never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
