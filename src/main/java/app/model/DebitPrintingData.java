/*
 * Bundles what is needed to print a debit: a user, an optional net debit amount, a local user and
 * an optional debit entry. toString, equals and hashCode each work through these fields in that
 * order. The constructor's defaults mask can clear the two optional fields.
 */
package app.model;

import com.cyvelin.cashier.gen.model.local.models.Debit;
import com.cyvelin.cashier.gen.model.local.models.User;

import kotlin.jvm.internal.Intrinsics;

import app.localuser.LocalUser;

public final class DebitPrintingData {
    public final User user;
    public final Integer netDebit;
    public final LocalUser localUser;
    public final Debit debit;

    @Override
    public final String toString() {
        return "DebitPrintingData(user=" + this.user + ", netDebit=" + this.netDebit + ", localUser=" + this.localUser + ", debit=" + this.debit + ')';
    }

    // The last argument is a bit mask of the optional arguments that take their default values.
    public DebitPrintingData(User user, Integer netDebit, LocalUser localUser, Debit debit, int defaultsMask) {
        // Bit 2 clears netDebit and bit 8 clears debit regardless of the arguments; user and
        // localUser are stored as passed. Mask 10 (2+8) therefore gives a record with only the two
        // users set.
        Integer debitSum = (defaultsMask & 2) != 0 ? null : netDebit;
        Debit debitEntry = (defaultsMask & 8) != 0 ? null : debit;
        this.user = user;
        this.netDebit = debitSum;
        this.localUser = localUser;
        this.debit = debitEntry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DebitPrintingData)) {
            return false;
        } else {
            DebitPrintingData that = (DebitPrintingData) other;
            if (!Intrinsics.areEqual(this.user, that.user)) {
                return false;
            } else if (!Intrinsics.areEqual(this.netDebit, that.netDebit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.localUser, that.localUser)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.debit, that.debit);
            }
        }
    }

    @Override
    public final int hashCode() {
        // user and localUser are dereferenced without a null check, so hashCode needs both set;
        // netDebit and debit count as 0 when null.
        int result = this.user.hashCode() * 31;
        Integer debitSum = this.netDebit;
        int debitSumHash;
        if (debitSum == null) {
            debitSumHash = 0;
        } else {
            debitSumHash = debitSum.hashCode();
        }

        result = (result + debitSumHash) * 31;
        int localUserHash = this.localUser.hashCode();
        Debit debitEntry = this.debit;
        int debitHash = 0;
        if (debitEntry != null) {
            debitHash = debitEntry.hashCode();
        }

        // localUser is folded in after netDebit, matching the field order of equals: ((user*31 +
        // netDebit)*31 + localUser)*31 + debit.
        return (result + localUserHash) * 31 + debitHash;
    }
}
