/*
 * Serializable price range with an optional display message that also parcels itself as two
 * doubles followed by a nullable string, read back in the same order.
 */
package com.evtetra.integratedexperience.core.models.products

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ProductComparisonPrice(
    val minimumPrice: Double,
    val maximumPrice: Double,
    val displayMessage: String?
) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductComparisonPrice> {
        override fun createFromParcel(parcel: Parcel): ProductComparisonPrice {
            return ProductComparisonPrice(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductComparisonPrice?> {
            val array: Array<ProductComparisonPrice?> = arrayOfNulls(size)
            return array
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel; a null displayMessage is written as null and read
     * back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(minimumPrice)
        dest.writeDouble(maximumPrice)
        dest.writeString(displayMessage)
    }
}
