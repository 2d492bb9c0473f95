package app.product2

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * The comparison price range of a product and the message shown with it.
 */
data class ComparisonPrice(
    val minimumPrice: BigDecimal? = null,
    val maximumPrice: BigDecimal? = null,
    val displayMessage: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(minimumPrice)
        parcel.writeSerializable(maximumPrice)
        parcel.writeString(displayMessage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComparisonPrice> = object : Parcelable.Creator<ComparisonPrice> {
            override fun createFromParcel(source: Parcel): ComparisonPrice = ComparisonPrice(source)

            override fun newArray(size: Int): Array<ComparisonPrice?> = arrayOfNulls(size)
        }
    }
}
