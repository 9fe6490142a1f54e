/*
 * Holds the result of a checkout: an order id, its items, a notify flag, optional checkout options
 * and a user. toString, equals and hashCode each cover all five fields. The main constructor uses
 * its defaults mask to decide which of the three optional fields keep the passed value.
 */
package app.model;

import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.localuser.LocalUser;

public final class CheckoutResponse {
    public final int orderId;
    public final List<OrderItem> items;
    public final boolean shouldNotify;
    public final CheckoutOptions checkoutOptions;
    /**
     * This is the only non-final field, and equals and hashCode both read it, so reassigning user
     * changes both; re-key any hash set or map that holds the instance.
     */
    public LocalUser user;

    // The last argument is a bit mask of the optional arguments that take their default values.
    public CheckoutResponse(int orderId, List items, boolean shouldNotify, CheckoutOptions checkoutOptions, LocalUser user, int defaultsMask) {
        // Bit 4 forces shouldNotify to false, bit 8 forces checkoutOptions to null and bit 0x10
        // forces user to null, whatever was passed; orderId and items are always stored as given.
        // For example, mask 0x0C keeps the passed user but drops the notify flag and the options.
        boolean notify = (defaultsMask & 4) != 0 ? false : shouldNotify;
        CheckoutOptions options = (defaultsMask & 8) != 0 ? null : checkoutOptions;
        LocalUser localUser = (defaultsMask & 0x10) != 0 ? null : user;
        this.orderId = orderId;
        this.items = items;
        this.shouldNotify = notify;
        this.checkoutOptions = options;
        this.user = localUser;
    }

    @Override
    public final String toString() {
        return "CheckoutResponse(orderId=" + this.orderId + ", items=" + this.items + ", shouldNotify=" + this.shouldNotify + ", checkoutOptions=" + this.checkoutOptions + ", user=" + this.user + ')';
    }

    public CheckoutResponse() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckoutResponse)) {
            return false;
        } else {
            CheckoutResponse that = (CheckoutResponse) other;
            if (this.orderId != that.orderId) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, that.items)) {
                return false;
            } else if (this.shouldNotify != that.shouldNotify) {
                return false;
            } else if (!Intrinsics.areEqual(this.checkoutOptions, that.checkoutOptions)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.user, that.user);
            }
        }
    }

    @Override
    public final int hashCode() {
        // items must be non-null here, while checkoutOptions and user count as 0 when null. For
        // example, orderId 1, an empty list (hash 1), notify true and both optionals null give
        // 1*31+1 = 32, then (32*31+1)*31 = 30783, then (30783+0)*31 = 954273, plus 0 for user.
        int result = this.orderId * 31 + this.items.hashCode();
        int notify = this.shouldNotify ? 1 : 0;

        result = (result * 31 + notify) * 31;
        CheckoutOptions options = this.checkoutOptions;
        int optionsHash;
        if (options == null) {
            optionsHash = 0;
        } else {
            optionsHash = options.hashCode();
        }

        result = (result + optionsHash) * 31;
        LocalUser localUser = this.user;
        int userHash = 0;
        if (localUser != null) {
            userHash = localUser.hashCode();
        }

        return result + userHash;
    }
}
