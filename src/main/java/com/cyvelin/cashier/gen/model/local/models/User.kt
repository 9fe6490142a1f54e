/*
 * Holds a named record with a debit total, phone numbers, location and details, and flattens it to
 * an Android Parcel and back in one fixed field order.
 */
package com.cyvelin.cashier.gen.model.local.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class User(
    val name: String,
    val totalDebit: Int = 0,
    val phone: String? = null,
    val secondPhone: String? = null,
    val location: String? = null,
    val details: String? = null,
    var id: Int = 0,
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes. Nullable strings need no flag because Parcel
     * keeps null, but a null name throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(totalDebit)
        parcel.writeString(phone)
        parcel.writeString(secondPhone)
        parcel.writeString(location)
        parcel.writeString(details)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR rebuilds Users through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
