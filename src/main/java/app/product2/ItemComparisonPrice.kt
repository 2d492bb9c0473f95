/*
 * Pairs an optional comparison price with the message shown for it and moves both through a
 * Parcel.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ItemComparisonPrice(
    val price: BigDecimal? = null,
    val displayMessage: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ItemComparisonPrice> {
        override fun createFromParcel(parcel: Parcel): ItemComparisonPrice {
            // Reads in the order writeToParcel writes: the price as a Serializable, null when none
            // was written, then the message string, which may also be null.
            return ItemComparisonPrice(
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ItemComparisonPrice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(price)
        parcel.writeString(displayMessage)
    }

}
