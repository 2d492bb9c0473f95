/*
 * Describes a related product by an optional number, short description and type, with value
 * equality and Parcel support; every field may be null and defaults to null.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable
import app.product3.RelatedProductType

class RelatedProduct2(
    val productNumber: String? = null,
    private val shortDescription: String? = null,
    val relatedProductType: RelatedProductType? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return !(other !is RelatedProduct2 ||
                this.productNumber != other.productNumber ||
                this.shortDescription != other.shortDescription ||
                this.relatedProductType != other.relatedProductType)
    }

    override fun hashCode(): Int {
        // Nulls hash as 0, so a product with only productNumber set hashes to productNumber's hash
        // times 961.
        return ((productNumber?.hashCode() ?: 0) * 31 +
                (shortDescription?.hashCode() ?: 0)) * 31 +
                (relatedProductType?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "RelatedProduct(productNumber=$productNumber, shortDescription=$shortDescription, relatedProductType=$relatedProductType)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productNumber)
        dest.writeString(shortDescription)
        // The type travels by its name behind a presence flag: null writes only 0, and anything
        // else writes 1 followed by the name.
        if (relatedProductType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(relatedProductType.name)
        }
    }

    class RelatedProductCreator : Parcelable.Creator<RelatedProduct2> {
        override fun createFromParcel(parcel: Parcel): RelatedProduct2 {
            return RelatedProduct2(
                    productNumber = parcel.readString(),
                    shortDescription = parcel.readString(),
                    relatedProductType = if (parcel.readInt() != 0) RelatedProductType.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<RelatedProduct2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = RelatedProductCreator()
    }
}
