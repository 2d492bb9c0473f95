/*
 * ProductAttributes holds a product's display texts and flags and moves them across Android
 * process or component boundaries as a Parcelable. writeToParcel writes every field in declaration
 * order, and Creator.createFromParcel reads them back in that same order, so the two sequences
 * must always change together. Booleans travel as ints (1 or 0), Strings travel as nullable
 * strings, and the nullable isDropShip takes one or two ints.
 */
package com.evtetra.model.jsonTypes

import android.os.Parcel
import android.os.Parcelable

/**
 * Parameter order here is what createFromParcel relies on, since it builds the object
 * positionally.
 */
data class ProductAttributes(
        var displayImageUrl: String?,
        var isDropShip: Boolean?,
        var moreColorsAvailable: String?,
        var ageRestriction: Boolean,
        var isPhoneOnly: Boolean,
        var isDeliveryDateTimeSchedulable: Boolean,
        var orderLimitMessage: String?,
        var isCancellable: Boolean,
        var orderMade: Boolean,
        var isReturnable: Boolean,
        var labelText: String?,
        var freeCommentMessage: String?,
        var webOnly: Boolean,
        var is72HoursPastSoldOut: Boolean,
        var isMensProduct: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayImageUrl)
        // Nullable flag: a presence marker, then the value itself
        val isDropShip = isDropShip
        // The local copy lets the compiler smart-cast the mutable property to Boolean in the else
        // branch; null writes [0], true writes [1,1], false writes [1,0].
        if (isDropShip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDropShip) 1 else 0)
        }
        dest.writeString(moreColorsAvailable)
        // Each non-null Boolean costs one int, 1 for true.
        dest.writeInt(if (ageRestriction) 1 else 0)
        dest.writeInt(if (isPhoneOnly) 1 else 0)
        dest.writeInt(if (isDeliveryDateTimeSchedulable) 1 else 0)
        dest.writeString(orderLimitMessage)
        dest.writeInt(if (isCancellable) 1 else 0)
        dest.writeInt(if (orderMade) 1 else 0)
        dest.writeInt(if (isReturnable) 1 else 0)
        dest.writeString(labelText)
        dest.writeString(freeCommentMessage)
        dest.writeInt(if (webOnly) 1 else 0)
        dest.writeInt(if (is72HoursPastSoldOut) 1 else 0)
        dest.writeInt(if (isMensProduct) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductAttributes> {
        override fun createFromParcel(parcel: Parcel): ProductAttributes {
            // Reads must follow the write order exactly; the second argument reads the presence
            // int first and only reads a value when it is nonzero, so [1,0] gives false and [0]
            // gives null.
            return ProductAttributes(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        /**
         * Returns a null-filled array of the given size.
         */
        override fun newArray(size: Int): Array<ProductAttributes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAttributes> = Creator()
    }
}
