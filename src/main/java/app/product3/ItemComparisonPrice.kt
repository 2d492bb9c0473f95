/*
 * Pairs an optional comparison price with its display message for Gson parsing and Parcel
 * transfer. The parcel holds the price as a Serializable, then the message as a string, and either
 * may be null.
 */
package app.product3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ItemComparisonPrice(
        @SerializedName("price") val price: BigDecimal? = null,
        @SerializedName("displayMessage") val displayMessage: String? = null) : Parcelable {

    /**
     * Data class equality compares price with BigDecimal.equals, so 1.0 and 1.00 count as
     * different prices.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as BigDecimal?,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(price)
        parcel.writeString(displayMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemComparisonPrice> {
        override fun createFromParcel(parcel: Parcel): ItemComparisonPrice {
            return ItemComparisonPrice(parcel)
        }

        override fun newArray(size: Int): Array<ItemComparisonPrice?> {
            return arrayOfNulls(size)
        }
    }
}
