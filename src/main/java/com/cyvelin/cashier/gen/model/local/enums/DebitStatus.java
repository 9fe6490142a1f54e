/*
 * Payment state of a debit, as an enum whose entries pair a numeric code with a color resource id.
 * The companion turns a stored code back into an entry.
 */
package com.cyvelin.cashier.gen.model.local.enums;

import androidx.annotation.Keep;

import com.cyvelin.cashier.gen.R;

@Keep
public enum DebitStatus {

    DEBIT(1, R.color.red),
    PAID(2, R.color.brand_green);


    public static final DebitStatusCompanion Companion = new DebitStatusCompanion();
    /**
     * Numeric code matched by fromValue, 1 for DEBIT and 2 for PAID.
     */
    private final int value;

    public final int getColor() {
        return color;
    }

    /**
     * Color resource id, not a resolved color value.
     */
    private final int color;


    public final int getValue() {
        return this.value;
    }

    DebitStatus(int value, int color) {
        this.value = value;
        this.color = color;

    }


    public static final class DebitStatusCompanion {

        // Unknown or missing values fall back to DEBIT.
        public static DebitStatus fromValue(Integer value) {
            DebitStatus[] statuses = DebitStatus.values();
            int length = statuses.length;

            for (int i = 0; i < length; ++i) {
                DebitStatus status = statuses[i];
                // The null check must come first, since comparing a null Integer against an int
                // unboxes it and throws.
                if (value != null && status.getValue() == value) {
                    return status;
                }

            }
            return DebitStatus.DEBIT;
        }
    }
}
