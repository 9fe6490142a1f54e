/*
 * Inflates a screen made of a TabLayout and a ViewPager2 and binds both to one object. inflate
 * looks up the tab layout and then the pager, tracking each id so that the first missing one is
 * named in the thrown exception. The constructor only stores the three references. Nothing here
 * connects the tabs to the pager's pages.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for layout/fragment_edit_pager.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class FragmentEditPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentEditPagerBinding(@NonNull LinearLayout root, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentEditPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes the inflater return the layout's own root rather than parent.
        // parent is needed only when attachToParent is true.
        View rootView = inflater.inflate(R.layout.fragment_edit_pager, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        // The order of the checks matters only for the message: if both views are absent, the
        // error names tab_layout, since it is checked first.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // This line is reached only when both lookups succeeded; the root must be a
            // LinearLayout for the cast.
            return new FragmentEditPagerBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        // The tracked id is turned into its resource name, so the exception says which of the two
        // views the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
