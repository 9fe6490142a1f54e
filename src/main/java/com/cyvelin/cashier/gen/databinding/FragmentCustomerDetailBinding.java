/*
 * Inflates the customer detail screen and binds four summary text views and an item list. inflate
 * checks the four text views one by one in a labeled block and throws, naming the first absent id,
 * if any is missing. The list is looked up after that block, outside the id tracking. The
 * constructor takes the list last, even though the field is declared second.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvelin.cashier.gen.R;

/**
 * View binding for layout/fragment_customer_detail.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 */
public final class FragmentCustomerDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvOrders;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final TextView tvOrdersThisMonth;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalThisMonth;

    /**
     * Parameter order differs from field order: rvItems comes last here, so callers pass the four
     * text views first.
     */
    public FragmentCustomerDetailBinding(@NonNull LinearLayout root, @NonNull TextView tvOrders,
            @NonNull TextView tvOrdersThisMonth, @NonNull TextView tvTotal,
            @NonNull TextView tvTotalThisMonth, @NonNull RecyclerView rvItems) {
        this.rvItems = rvItems;
        this.root = root;
        this.tvOrders = tvOrders;
        this.tvOrdersThisMonth = tvOrdersThisMonth;
        this.tvTotal = tvTotal;
        this.tvTotalThisMonth = tvTotalThisMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached. A given parent only supplies layout parameters, and
        // attachment happens just below when it is asked for.
        View rootView = inflater.inflate(R.layout.fragment_customer_detail, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The id of the view being looked up is kept, so a missing view is named in the error.
        int id;
        // Each lookup sets id first, so when a null result breaks out of this block, id names
        // exactly that view. For example, a layout without tv_total leaves id as R.id.tv_total,
        // after tv_orders and tv_orders_this_month were found.
        missingId: {
            id = R.id.tv_orders;
            TextView tvOrders = ViewBindings.findChildViewById(rootView, id);
            if (tvOrders == null) {
                break missingId;
            }
            id = R.id.tv_orders_this_month;
            TextView tvOrdersThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdersThisMonth == null) {
                break missingId;
            }
            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            id = R.id.tv_total_this_month;
            TextView tvTotalThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalThisMonth == null) {
                break missingId;
            }
            // rv_items is fetched by its constant directly rather than through id, so the error
            // message after the block can only ever name one of the four text views.
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, R.id.rv_items);
            // The cast requires the layout's top element to be a LinearLayout; any other type
            // throws ClassCastException.
            return new FragmentCustomerDetailBinding((LinearLayout) rootView, tvOrders,
                    tvOrdersThisMonth, tvTotal, tvTotalThisMonth, rvItems);
        }
        // This line is reached only by a break; it converts the last tracked id into a readable
        // resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
