/*
 * Carries optional shipping cost and two-man-handling data. It parcels each value as a presence
 * flag followed by the value, so null survives a round trip.
 */
package com.evtetra.integratedexperience.core.models.products

import android.os.Parcel
import android.os.Parcelable

data class ProductShipping(val shippingCosts: Double?, val twoManHandling: Boolean?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductShipping> = object : Parcelable.Creator<ProductShipping> {
            override fun createFromParcel(parcel: Parcel) = ProductShipping(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            )

            override fun newArray(size: Int): Array<ProductShipping?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (shippingCosts == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeDouble(shippingCosts) }
        // The Boolean is written as an int after its flag, because the reader above expects
        // exactly two ints for a non-null value.
        if (twoManHandling == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(if (twoManHandling) 1 else 0) }
    }

    override fun describeContents(): Int = 0
}
