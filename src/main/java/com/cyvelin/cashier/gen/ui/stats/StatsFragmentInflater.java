/*
 * Inflates the statistics layout and builds its view binding, failing fast with the name of the
 * first required child view that is absent. INSTANCE is a shared, stateless function reference of
 * arity three that StatsFragment returns as its binding inflater. invoke unboxes the attach flag
 * and delegates to p, which checks the children in a fixed order and passes the found ones to the
 * binding constructor.
 */
package com.cyvelin.cashier.gen.ui.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.core.widget.NestedScrollView;

import com.cyvelin.cashier.gen.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.cyvelin.cashier.gen.databinding.FragmentStatsBinding;

public final class StatsFragmentInflater extends FunctionReferenceImpl implements Function3 {
    public static final StatsFragmentInflater INSTANCE = new StatsFragmentInflater();

    public StatsFragmentInflater() {
        // Describes the static FragmentStatsBinding.inflate this reference stands for: arity 3,
        // owner class, name and JVM signature.
        super(3, FragmentStatsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/FragmentStatsBinding;", 0);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // Arguments of the wrong type fail with ClassCastException, and a null Boolean throws on
        // unboxing.
        return p((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
    }

    private FragmentStatsBinding p(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated detached and then added by hand when asked, so the returned root is the
        // inflated view; attaching needs a non-null parent.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_stats, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // i tracks the id under check, and when a lookup returns null the nesting falls through
        // with i still naming that view. For example, if tv_current_month is absent, every earlier
        // check has passed and i equals R.id.tv_current_month at the throw.
        int i = R.id.linearLayout;
        // The first five layouts are only checked for presence; a missing one still aborts
        // binding.
        if (((LinearLayout) l_2.i(viewInflate, R.id.linearLayout)) != null) {
            i = R.id.linearLayout12;
            if (((LinearLayout) l_2.i(viewInflate, R.id.linearLayout12)) != null) {
                i = R.id.linearLayout2;
                if (((LinearLayout) l_2.i(viewInflate, R.id.linearLayout2)) != null) {
                    i = R.id.linearLayout4;
                    if (((LinearLayout) l_2.i(viewInflate, R.id.linearLayout4)) != null) {
                        i = R.id.linearLayoutDaily;
                        if (((LinearLayout) l_2.i(viewInflate, R.id.linearLayoutDaily)) != null) {
                            i = R.id.linearLayoutDailyProfit;
                            // From here on, each view that is found is kept and passed to the
                            // binding in this order.
                            LinearLayout linearLayout = (LinearLayout) l_2.i(viewInflate, R.id.linearLayoutDailyProfit);
                            if (linearLayout != null) {
                                i = R.id.linearLayout_month_profit;
                                LinearLayout linearLayout2 = (LinearLayout) l_2.i(viewInflate, R.id.linearLayout_month_profit);
                                if (linearLayout2 != null) {
                                    i = R.id.tv_current_day;
                                    TextView textView = (TextView) l_2.i(viewInflate, R.id.tv_current_day);
                                    if (textView != null) {
                                        i = R.id.tv_current_day_profit;
                                        TextView textView2 = (TextView) l_2.i(viewInflate, R.id.tv_current_day_profit);
                                        if (textView2 != null) {
                                            i = R.id.tv_current_month;
                                            TextView textView3 = (TextView) l_2.i(viewInflate, R.id.tv_current_month);
                                            if (textView3 != null) {
                                                i = R.id.tv_current_month_profit;
                                                TextView textView4 = (TextView) l_2.i(viewInflate, R.id.tv_current_month_profit);
                                                if (textView4 != null) {
                                                    i = R.id.tv_expenses_month;
                                                    TextView textView5 = (TextView) l_2.i(viewInflate, R.id.tv_expenses_month);
                                                    if (textView5 != null) {
                                                        i = R.id.tv_order_day;
                                                        TextView textView6 = (TextView) l_2.i(viewInflate, R.id.tv_order_day);
                                                        if (textView6 != null) {
                                                            i = R.id.tv_order_month;
                                                            TextView textView7 = (TextView) l_2.i(viewInflate, R.id.tv_order_month);
                                                            if (textView7 != null) {
                                                                // The root must be a NestedScrollView or this cast
                                                                // throws ClassCastException.
                                                                return new FragmentStatsBinding((NestedScrollView) viewInflate, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, and the NullPointerException
        // carries it to the caller.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
