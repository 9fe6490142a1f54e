/*
 * Holds sales figures for today and for this month as ints: sum, profit and order count for each
 * period, plus this month's expenses. Next to each int it holds a display string, made once in the
 * constructor through FormatUtils.format. Every field is final, so each text always matches the
 * number it was built from. The no-argument constructor gives an all-zero snapshot.
 */
package app.model;

import java.text.SimpleDateFormat;

import app.common.FormatUtils;

public final class Stats {
    public final int sumToday;
    public final int profitToday;
    public final int ordersToday;
    public final int sumThisMonth;
    public final int profitThisMonth;
    public final int ordersThisMonth;
    public final int expensesThisMonth;
    public final String sumTodayText;
    public final String profitTodayText;
    public final String ordersTodayText;
    public final String sumThisMonthText;
    public final String profitThisMonthText;
    public final String ordersThisMonthText;
    public final String expensesThisMonthText;

    /**
     * Passes seven zeros to the main constructor, so every text field holds FormatUtils.format(0).
     */
    public Stats() {
        this(0, 0, 0, 0, 0, 0, 0);
    }

    @Override
    public final String toString() {
        return "Stats(_sumToday=" + this.sumToday + ", _profitToday=" + this.profitToday + ", _ordersToday=" + this.ordersToday + ", _sumThisMonth=" + this.sumThisMonth + ", _profitThisMonth=" + this.profitThisMonth + ", _ordersThisMonth=" + this.ordersThisMonth + ", _expensesThisMonth=" + this.expensesThisMonth + ')';
    }

    /**
     * The order is today's sum, profit and orders, then this month's sum, profit, orders and
     * expenses; all are ints, so swapping two arguments still compiles.
     */
    public Stats(int sumToday, int profitToday, int ordersToday, int sumThisMonth, int profitThisMonth, int ordersThisMonth, int expensesThisMonth) {
        this.sumToday = sumToday;
        this.profitToday = profitToday;
        this.ordersToday = ordersToday;
        this.sumThisMonth = sumThisMonth;
        this.profitThisMonth = profitThisMonth;
        this.ordersThisMonth = ordersThisMonth;
        this.expensesThisMonth = expensesThisMonth;
        SimpleDateFormat dateFormat = FormatUtils.dateFormat;
        // Each text comes straight from its matching argument and is never recomputed afterwards.
        this.sumTodayText = FormatUtils.format(sumToday);
        this.profitTodayText = FormatUtils.format(profitToday);
        this.ordersTodayText = FormatUtils.format(ordersToday);
        this.sumThisMonthText = FormatUtils.format(sumThisMonth);
        this.profitThisMonthText = FormatUtils.format(profitThisMonth);
        this.ordersThisMonthText = FormatUtils.format(ordersThisMonth);
        this.expensesThisMonthText = FormatUtils.format(expensesThisMonth);
    }

    /**
     * Only the seven ints take part; the text fields are left out, being derived from those ints.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Stats)) {
            return false;
        } else {
            Stats that = (Stats) other;
            if (this.sumToday != that.sumToday) {
                return false;
            } else if (this.profitToday != that.profitToday) {
                return false;
            } else if (this.ordersToday != that.ordersToday) {
                return false;
            } else if (this.sumThisMonth != that.sumThisMonth) {
                return false;
            } else if (this.profitThisMonth != that.profitThisMonth) {
                return false;
            } else if (this.ordersThisMonth != that.ordersThisMonth) {
                return false;
            } else {
                return this.expensesThisMonth == that.expensesThisMonth;
            }
        }
    }

    @Override
    public final int hashCode() {
        // This is a 31-based fold over the seven ints in declaration order, i.e. sumToday*31^6 +
        // ... + expensesThisMonth, which wraps on int overflow; all zeros give 0.
        int result = this.sumToday;
        result = (result * 31 + this.profitToday) * 31;
        int orders = this.ordersToday;
        return ((((result + orders) * 31 + this.sumThisMonth) * 31 + this.profitThisMonth) * 31 + this.ordersThisMonth) * 31 + this.expensesThisMonth;
    }
}
