/*
 * Holds one sale's total, optional purchasing price, discount, user and type, its creation time
 * and id, and turns itself into an Android Parcel so it can be passed between components.
 * writeToParcel writes the fields in a fixed order, putting a 0/1 presence flag before each
 * nullable Int. OrderCreator.createFromParcel reads them back in exactly that order, so the two
 * must always be changed together. CREATOR exposes the creator to the Parcelable mechanism.
 */
package com.cyvelin.cashier.gen.model.local.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep
import java.util.Calendar
import java.util.Date

@Keep
data class Order(
    val totalPrice: Int,
    val purchasingPrice: Int? = null,
    val discount: Int? = null,
    val creationDate: Date = Calendar.getInstance().time,

    val userId: Int? = null,
    val type: Int? = null,

    var id: Int = 0
)  : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(totalPrice)

        // A lone 0 marks null, while 1 is followed by the value, so null and zero stay distinct: a
        // discount of 0 writes 1,0, but a null discount writes only 0.
        if (purchasingPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(purchasingPrice)
        }

        if (discount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discount)
        }

        // The Date is written as a Serializable object, not as a millisecond long.
        writeSerializable(creationDate)

        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userId)
        }

        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }

        writeInt(id)
    }

    class OrderCreator : Creator<Order> {
        /**
         * The argument order mirrors writeToParcel, and each flag read runs before its value read
         * because Kotlin evaluates arguments left to right.
         */
        override fun createFromParcel(parcel: Parcel) = Order(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as Date,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<Order> = OrderCreator()
    }
}
