/*
 * Notification kinds, each tied to a string value read through getValue; its companion class holds
 * no lookup.
 */
package com.cyvelin.cashier.gen.model.local.enums;

import androidx.annotation.Keep;

@Keep
public enum NotificationType {

    NONE(""),

    STATUS_UPDATE("status_update");


    public static final NotificationTypeCompanion Companion = new NotificationTypeCompanion();
    private final String value;


    public final String getValue() {
        return this.value;
    }

    NotificationType(String value) {
        this.value = value;
    }


    public static final class NotificationTypeCompanion {
    }
}
