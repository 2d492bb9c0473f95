package app.product2

import android.os.Parcel
import android.os.Parcelable

/**
 * A product shown as a related or recommended item: its number, type, text, image, prices and
 * rating, plus the recommendation campaign that placed it and its position there.
 */
data class OptionValue(
    var productNumber: String? = null,
    var productType: String = "",
    var shortDescription: String? = null,
    var imageUrl: String? = null,
    var price: String = "",
    var basePrice: String = "",
    var specialPrice: String = "",
    var hasSpecialPrice: Boolean = false,
    var minimumPrice: String = "",
    var maximumPrice: String = "",
    var priceRange: String = "",
    var isNewItem: Boolean = false,
    var rating: Float = 0f,
    var reviewCount: Int = 0,
    var position: Int = 0,
    var campaignId: String = "",
    var shortenId: String = "",
    var relationshipType: String? = null,
    var priceLabel: String? = null
) : Parcelable {

    /** The item's lowest price, shown first in a price range. */
    val defaultPrice: String get() = minimumPrice

    /** The item's highest price, shown last in a price range. */
    val maxPrice: String get() = maximumPrice

    /** The average review rating, read by the related-items carousel. */
    val averageRating: Float get() = rating

    /** The item's 0-based position in its recommendation zone, which the carousel shows as a rank. */
    val rank: Int get() = position

    /** A new item carries the carousel's badge. */
    val hasBadge: Boolean get() = isNewItem

    /**
     * As in the recommendation processor's price text: a range only when the minimum is strictly
     * below the maximum.
     */
    fun hasPriceRange(): Boolean {
        val min = minimumPrice.toDoubleOrNull() ?: return false
        val max = maximumPrice.toDoubleOrNull() ?: return false
        return min < max
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt() != 0,
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt() != 0,
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productNumber)
        parcel.writeString(productType)
        parcel.writeString(shortDescription)
        parcel.writeString(imageUrl)
        parcel.writeString(price)
        parcel.writeString(basePrice)
        parcel.writeString(specialPrice)
        parcel.writeInt(if (hasSpecialPrice) 1 else 0)
        parcel.writeString(minimumPrice)
        parcel.writeString(maximumPrice)
        parcel.writeString(priceRange)
        parcel.writeInt(if (isNewItem) 1 else 0)
        parcel.writeFloat(rating)
        parcel.writeInt(reviewCount)
        parcel.writeInt(position)
        parcel.writeString(campaignId)
        parcel.writeString(shortenId)
        parcel.writeString(relationshipType)
        parcel.writeString(priceLabel)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionValue> = object : Parcelable.Creator<OptionValue> {
            override fun createFromParcel(source: Parcel): OptionValue = OptionValue(source)

            override fun newArray(size: Int): Array<OptionValue?> = arrayOfNulls(size)
        }
    }
}
