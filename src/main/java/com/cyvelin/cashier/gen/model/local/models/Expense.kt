/*
 * Holds an expense amount and name with a creation date and id. It supplies a two-column row and
 * weights for printing, and makes itself a Parcelable, writing and reading the fields in the same
 * order.
 */
package com.cyvelin.cashier.gen.model.local.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.common.FormatUtils
import java.util.Calendar
import java.util.Date

@Keep
data class Expense(
    val amount: Int,
    val name: String,
    val creationDate: Date = Calendar.getInstance().time,
    var id: Int = 0
) : Parcelable {

    /**
     * Column order is the formatted amount, then the name.
     */
    fun getItemForPrint(): Array<String?> {
        return arrayOf(
            FormatUtils.formatPrice(amount),
            name
        )
    }

    /**
     * There is one weight per entry of getItemForPrint, and both are 2.
     */
    fun getWeights() = intArrayOf(2, 2)

    /**
     * The name is never null, so the !! read in createFromParcel finds a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(name)
        parcel.writeSerializable(creationDate)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Expense> {
        override fun createFromParcel(parcel: Parcel): Expense {
            return Expense(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Expense?> {
            return arrayOfNulls(size)
        }
    }

}
