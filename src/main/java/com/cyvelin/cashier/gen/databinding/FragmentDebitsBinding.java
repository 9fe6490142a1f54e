/*
 * Inflates the debits screen and binds netDebitText and the item list. inflate checks only
 * net_debit_text through the tracked id and throws with that view's resource name if it is absent.
 * The list is fetched afterwards by its constant and passed to the constructor along with the
 * root, which is cast to CoordinatorLayout.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;

/**
 * View binding for layout/fragment_debits.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class FragmentDebitsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final TextView netDebitText;

    /**
     * Arguments come in the order root, text, list, while the fields are declared list first.
     * Assignment is by name, so the order of these lines does not matter.
     */
    public FragmentDebitsBinding(@NonNull CoordinatorLayout root, @NonNull TextView netDebitText, @NonNull RecyclerView rvItems) {
        this.rvItems = rvItems;
        this.root = root;
        this.netDebitText = netDebitText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDebitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater makes it return the layout's own root, which the cast
        // below relies on; attachment, when asked for, is done by hand.
        View rootView = inflater.inflate(R.layout.fragment_debits, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        // With only one tracked view, a break here always means net_debit_text was not found, and
        // id still holds R.id.net_debit_text for the message.
        missingId: {
            id = R.id.net_debit_text;
            TextView netDebitText = ViewBindings.findChildViewById(rootView, id);
            if (netDebitText == null) {
                break missingId;
            }
            // This lookup comes after the tracked block, so it plays no part in the error path
            // below.
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, R.id.rv_items);
            return new FragmentDebitsBinding((CoordinatorLayout) rootView, netDebitText, rvItems);
        }
        // This line is reached only through the break above; it turns the id into its
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
