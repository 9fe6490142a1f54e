/*
 * Holds a debit for a user and makes it a Parcelable. The status defaults to
 * DebitStatus.DEBIT.value and can be null. The creation date defaults to the current time, taken
 * each time an instance is built without a date.
 */
package com.cyvelin.cashier.gen.model.local.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cyvelin.cashier.gen.model.local.enums.DebitStatus
import java.util.Calendar
import java.util.Date

@Keep
data class Debit(
    val userId: Int,
    val amount: Int,
    val details: String? = null,
    val status: Int? = DebitStatus.DEBIT.value,
    val creationDate: Date = Calendar.getInstance().time,
    var id: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeInt(amount)
        parcel.writeString(details)
        // Status is preceded by a 0/1 presence flag
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // The Date goes through Java serialization, and the reader casts readSerializable back to
        // Date.
        parcel.writeSerializable(creationDate)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Debit> {
        override fun createFromParcel(parcel: Parcel): Debit {
            // The reads follow the write order: userId, amount, details, a status flag with its
            // value, the date, then id.
            return Debit(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Debit?> {
            return arrayOfNulls(size)
        }
    }

}
