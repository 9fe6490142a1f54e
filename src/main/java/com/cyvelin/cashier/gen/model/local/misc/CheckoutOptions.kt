/*
 * Carries checkout choices between components as a Parcelable: an optional user, an order type
 * that defaults to PAID, and a discount that defaults to 0. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: presence flag, user, order
 * type, discount.
 */
package com.cyvelin.cashier.gen.model.local.misc

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cyvelin.cashier.gen.model.local.enums.OrderType
import com.cyvelin.cashier.gen.model.local.models.User

@Keep
data class CheckoutOptions(
    val user: User? = null,
    var orderType: OrderType = OrderType.PAID,
    var discount: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether a user follows
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        orderType.writeToParcel(parcel, flags)
        parcel.writeInt(discount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the field named CREATOR when it unparcels the class.
     */
    companion object CREATOR : Parcelable.Creator<CheckoutOptions> {
        override fun createFromParcel(parcel: Parcel): CheckoutOptions {
            // A null user with PAID and discount 10 writes 0, the order type, then 10. The reader
            // sees flag 0 and reads no user bytes.
            return CheckoutOptions(
                if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                OrderType.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CheckoutOptions?> {
            return arrayOfNulls(size)
        }
    }

}
