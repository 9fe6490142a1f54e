/*
 * Carries per-user totals as four ints: this month's total and order count, and the overall total
 * and order count. toString, equals and hashCode each cover all four fields, and no field is
 * derived or nullable.
 */
package app.model;

public final class UserDetailResponse {
    public final int totalThisMonth;
    public final int ordersThisMonth;
    public final int total;
    public final int orders;

    @Override
    public final String toString() {
        return "UserDetailResponse(totalThisMonth=" + this.totalThisMonth + ", ordersThisMonth=" + this.ordersThisMonth + ", total=" + this.total + ", orders=" + this.orders + ')';
    }

    /**
     * Arguments follow the field order; all four are ints, so swapping two still compiles.
     */
    public UserDetailResponse(int totalThisMonth, int ordersThisMonth, int total, int orders) {
        this.totalThisMonth = totalThisMonth;
        this.ordersThisMonth = ordersThisMonth;
        this.total = total;
        this.orders = orders;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserDetailResponse)) {
            return false;
        } else {
            UserDetailResponse that = (UserDetailResponse) other;
            if (this.totalThisMonth != that.totalThisMonth) {
                return false;
            } else if (this.ordersThisMonth != that.ordersThisMonth) {
                return false;
            } else if (this.total != that.total) {
                return false;
            } else {
                return this.orders == that.orders;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31. For example, (1, 2, 3, 4) gives 1, then
        // (1*31+2)*31 = 1023, then (1023+3)*31 + 4 = 31810.
        int result = this.totalThisMonth;
        result = (result * 31 + this.ordersThisMonth) * 31;
        int totalValue = this.total;
        return (result + totalValue) * 31 + this.orders;
    }
}
