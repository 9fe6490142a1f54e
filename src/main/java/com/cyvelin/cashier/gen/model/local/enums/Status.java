/*
 * State values as strings, each equal to its constant's name except NONE, which holds the empty
 * string. The companion maps a string back to its entry by an exact, case-sensitive match.
 */
package com.cyvelin.cashier.gen.model.local.enums;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum Status {

    NONE(""),
    DEMO("DEMO"),
    EXPIRED("EXPIRED"),
    YEAR("YEAR"),
    MONTH("MONTH"),
    ACTIVE_BASIC("ACTIVE_BASIC"),
    ACTIVE_PRO("ACTIVE_PRO");


    public static final StatusCompanion Companion = new StatusCompanion();
    private final String value;


    public final String getValue() {
        return this.value;
    }

    Status(String value) {
        this.value = value;
    }


    public static final class StatusCompanion {

        // Unknown values fall back to NONE.
        public static Status fromValue(String value) {
            Status[] statuses = Status.values();
            int length = statuses.length;

            for (int i = 0; i < length; ++i) {
                Status status = statuses[i];
                // Intrinsics.areEqual does not throw on null, so a null input is compared against
                // every entry, matches none, and ends at the fallback.
                if (Intrinsics.areEqual(status.getValue(), value)) {
                    return status;
                }
            }
            return Status.NONE;

        }
    }
}
