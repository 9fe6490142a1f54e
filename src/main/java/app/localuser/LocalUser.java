/*
 * Holds one local user's profile as mutable public fields, with equals, hashCode and toString
 * built over all seven of them. Callers pass three strings and a bit mask, and the mask decides
 * which strings are kept and whether daysUntilExpireAlert gets 3 or stays null.
 */
package app.localuser;

import kotlin.jvm.internal.Intrinsics;

public final class LocalUser {
    public String avatarUrl;
    public String userName;
    public String userNumber;
    public String location;
    public int orderNumber;
    public Integer daysUntilExpireAlert;
    public String pin;

    public LocalUser() {
        // 127 is 0x7F, which sets bits 2, 4, 8 and 0x20, so all three strings become null and
        // daysUntilExpireAlert becomes 3.
        this(null, null, null, 127);
    }

    // Each bit set in the mask leaves the matching field at its default value
    public LocalUser(String userName, String userNumber, String location, int mask) {
        // With bit 0x20 clear the field is null rather than 3; for example, mask 0 keeps all three
        // strings and leaves daysUntilExpireAlert null.
        Integer daysUntilExpireAlert = (mask & 0x20) != 0 ? Integer.valueOf(3) : null;
        // Bit 0x01 is never tested; avatarUrl, orderNumber and pin always start at null or 0
        // whatever the mask.
        String userNameValue = (mask & 2) != 0 ? null : userName;
        String userNumberValue = (mask & 4) != 0 ? null : userNumber;
        String locationValue = (mask & 8) != 0 ? null : location;
        this.avatarUrl = null;
        this.userName = userNameValue;
        this.userNumber = userNumberValue;
        this.location = locationValue;
        this.orderNumber = 0;
        this.daysUntilExpireAlert = daysUntilExpireAlert;
        this.pin = null;
    }

    /**
     * The saved logo's path: the app caches the logo at start only when one was saved.
     */
    public String getToken() {
        return avatarUrl;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "LocalUser(" +
                "avatarUrl=" + avatarUrl +
                ", userName=" + userName +
                ", userNumber=" + userNumber +
                ", location=" + location +
                ", orderNumber=" + orderNumber +
                ", " + "daysUntilExpireAlert=" + daysUntilExpireAlert +
                ", " + "pin=" + pin +
                ')';
    }

    @Override
    public boolean equals(Object other) {
        // Every field takes part: the strings and the Integer are compared with null-safe
        // equality, so two nulls match, and orderNumber is compared by value.
        if (this == other) return true;
        if (!(other instanceof LocalUser)) return false;
        LocalUser otherLocal = (LocalUser) other;
        if (!Intrinsics.areEqual(this.avatarUrl, otherLocal.avatarUrl)) return false;
        if (!Intrinsics.areEqual(this.userName, otherLocal.userName)) return false;
        if (!Intrinsics.areEqual(this.userNumber, otherLocal.userNumber)) return false;
        if (!Intrinsics.areEqual(this.location, otherLocal.location)) return false;
        if (this.orderNumber != otherLocal.orderNumber) return false;
        if (!Intrinsics.areEqual(this.daysUntilExpireAlert, otherLocal.daysUntilExpireAlert)) return false;
        if (!Intrinsics.areEqual(this.pin, otherLocal.pin)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Nulls add 0 and the sum is multiplied by 31 after every field but pin, which is added
        // last unmultiplied; int overflow wraps. Equal users hash alike because both methods cover
        // the same seven fields.
        int result = 0;
        result = (result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        result = (result + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
        result = (result + (this.userNumber == null ? 0 : this.userNumber.hashCode())) * 31;
        result = (result + (this.location == null ? 0 : this.location.hashCode())) * 31;
        result = (result + this.orderNumber) * 31;
        result = (result + (this.daysUntilExpireAlert == null ? 0 : this.daysUntilExpireAlert.hashCode())) * 31;
        result += (this.pin == null ? 0 : this.pin.hashCode());
        return result;
    }
}
