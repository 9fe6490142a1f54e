/*
 * Holds typed references to the views of a scrolling layout, two linear layouts and seven text
 * views, so callers read and set them as fields instead of searching the tree each time. Nothing
 * here looks views up. The constructor takes every view already found and stores it in a final
 * field, and getRoot hands back the scroll container at the top. No null check runs at run time;
 * the NonNull marks only inform tools and callers.
 */
package com.cyvelin.cashier.gen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout/fragment_stats.xml, written by hand in the form that
 * view binding generates, since this build runs no binding generator.
 * Whoever builds it (its binding inflater or list adapter) looks the views up.
 */
public final class FragmentStatsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final LinearLayout linearLayoutDailyProfit;

    @NonNull
    public final LinearLayout linearLayoutMonthProfit;

    @NonNull
    public final TextView tvSumToday;

    @NonNull
    public final TextView tvProfitToday;

    @NonNull
    public final TextView tvSumThisMonth;

    @NonNull
    public final TextView tvProfitThisMonth;

    @NonNull
    public final TextView tvExpensesThisMonth;

    @NonNull
    public final TextView tvOrdersToday;

    @NonNull
    public final TextView tvOrdersThisMonth;

    /**
     * Stores each argument as given, with no lookup, cast or null check. The caller must pass
     * views from one inflated layout, since a view from another tree would still be accepted.
     */
    public FragmentStatsBinding(@NonNull NestedScrollView root,
            @NonNull LinearLayout linearLayoutDailyProfit,
            @NonNull LinearLayout linearLayoutMonthProfit, @NonNull TextView tvSumToday,
            @NonNull TextView tvProfitToday, @NonNull TextView tvSumThisMonth,
            @NonNull TextView tvProfitThisMonth, @NonNull TextView tvExpensesThisMonth,
            @NonNull TextView tvOrdersToday, @NonNull TextView tvOrdersThisMonth) {
        this.root = root;
        this.linearLayoutDailyProfit = linearLayoutDailyProfit;
        this.linearLayoutMonthProfit = linearLayoutMonthProfit;
        this.tvSumToday = tvSumToday;
        this.tvProfitToday = tvProfitToday;
        this.tvSumThisMonth = tvSumThisMonth;
        this.tvProfitThisMonth = tvProfitThisMonth;
        this.tvExpensesThisMonth = tvExpensesThisMonth;
        this.tvOrdersToday = tvOrdersToday;
        this.tvOrdersThisMonth = tvOrdersThisMonth;
    }

    /**
     * Returns the same scroll view passed in as root, typed as NestedScrollView rather than View
     * so callers need no cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
