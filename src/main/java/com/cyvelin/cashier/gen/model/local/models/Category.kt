/*
 * Holds a category with an optional color, image and delete permission, and makes it a Parcelable.
 * Nullable ints and booleans are written as a presence flag followed by a value. The field order
 * in writeToParcel must match the reads in createFromParcel.
 */
package com.cyvelin.cashier.gen.model.local.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Category(
    val name: String,
    val color: Int? = null,
    val image: String? = null,
    var id: Int = 0,
    var canDelete: Boolean? = null
) : Parcelable {

    /**
     * This is declared outside the constructor, so equals, hashCode and copy ignore it, and it is
     * not parcelled. It always comes back false after unparcelling.
     */
    var isSelected: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Nullable values are preceded by a 0/1 presence flag
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
        parcel.writeString(image)
        parcel.writeInt(id)
        // The property is a var, so a local copy is needed for the null check to smart-cast.
        val canDelete = canDelete
        if (canDelete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canDelete) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // The name is always written, so the !! read finds a value. For canDelete = false, the
            // parcel holds 1 then 0, and reading gives flag 1 followed by 0 != 0, which is false.
            return Category(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

}
