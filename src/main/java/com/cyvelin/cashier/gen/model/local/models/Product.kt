/*
 * Carries a product's price, stock and expiry data and flattens it to an Android Parcel and back.
 * writeToParcel and the parcel constructor must visit fields in the same order, and the CREATOR
 * companion rebuilds a Product through that constructor. Helper checks turn the nullable fields
 * into expiry and stock warnings, treating missing values as no warning.
 */
package com.cyvelin.cashier.gen.model.local.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import app.common.FormatUtils

@Keep
data class Product(
    val categoryId: Int,
    val name: String,
    val color: Int? = null,
    val image: String? = null,
    val price: Int,
    val purchasingPrice: Int? = null,
    var quantity: Int? = 0,
    var trackQuantity: Boolean? = false,
    var lowQuantity: Int? = 0,
    var trackLowQuantity: Boolean? = false,
    val isDeleted: Boolean? = false,
    val expireDate: Date? = null,
    var barcode: String? = null,
    val order: Int = 0,
    var id: Int = 0,
) : Parcelable {
    // Nullable values are read as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
    )

    fun formattedPrice() = FormatUtils.formatPrice(price)
    /**
     * Expired when the stored time is at or before now; no date means not expired.
     */
    fun isExpired() = expireDate?.let { it.time <= System.currentTimeMillis() } ?: false
    /**
     * Quantity 0 with tracking on gives true; an untracked item or a null quantity gives false.
     */
    fun isZeroQuantity() = quantity?.let { it <= 0 && trackQuantity == true } ?: false
    /**
     * Strict test with a missing threshold taken as 0: quantity 3 against lowQuantity 5 is low,
     * but 5 against 5 is not.
     */
    fun isLowQuantity() = quantity?.let { it < (lowQuantity ?: 0) && trackLowQuantity == true } ?: false
    /**
     * Uses the caller's time rather than the clock: true only when expiry is strictly earlier,
     * false without a date.
     */
    fun isAlmostExpired(currentTime: Long) = expireDate?.time?.let { it < currentTime } ?: false

    /**
     * Nullable values go out as 0, or as 1 followed by the value, with booleans stored as 1 or 0.
     * Local copies let the mutable properties smart-cast after the null check.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(name)
        val color = this.color
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
        parcel.writeString(image)
        parcel.writeInt(price)
        val purchasingPrice = this.purchasingPrice
        if (purchasingPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(purchasingPrice)
        }
        val quantity = this.quantity
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        val trackQuantity = this.trackQuantity
        if (trackQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (trackQuantity) 1 else 0)
        }
        val lowQuantity = this.lowQuantity
        if (lowQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lowQuantity)
        }
        val trackLowQuantity = this.trackLowQuantity
        if (trackLowQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (trackLowQuantity) 1 else 0)
        }
        val isDeleted = this.isDeleted
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeleted) 1 else 0)
        }
        parcel.writeSerializable(expireDate)
        parcel.writeString(barcode)
        parcel.writeInt(order)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is the static field Android uses to rebuild Products, and
     * newArray returns nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    fun getItemForPrint(): Array<String> {
        // A null quantity prints as 0.
        return arrayOf(this.name, (this.quantity ?: 0).toString())
    }

    fun getWeights(): IntArray {
        // Column weights for the printed name and quantity

        return intArrayOf(
            2,
            2,
        )
    }
}
