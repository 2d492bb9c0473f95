/*
 * Groups up to four related-item zones, each with a zone id string and a list of OptionValue
 * entries, into one parcelable value. Every field defaults to an empty string or an empty list,
 * and EMPTY is a shared instance built from those defaults. Equality and hashing compare all eight
 * fields, with lists compared element by element. Parceling writes the four ids first and then
 * each list as a count followed by its elements; the creator reads them back in the same order.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

class RelatedItemsModel(
        val relatedProductsZoneId1: String = "",
        val relatedProductsZoneId2: String = "",
        val relatedProductsZoneId3: String = "",
        val relatedProductsZoneId4: String = "",
        val relatedItemsZone1: List<OptionValue> = listOf(),
        val relatedItemsZone2: List<OptionValue> = listOf(),
        val relatedItemsZone3: List<OptionValue> = listOf(),
        val relatedItemsZone4: List<OptionValue> = listOf()
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is RelatedItemsModel) {
            return this.relatedProductsZoneId1 == other.relatedProductsZoneId1 &&
                    this.relatedProductsZoneId2 == other.relatedProductsZoneId2 &&
                    this.relatedProductsZoneId3 == other.relatedProductsZoneId3 &&
                    this.relatedProductsZoneId4 == other.relatedProductsZoneId4 &&
                    this.relatedItemsZone1 == other.relatedItemsZone1 &&
                    this.relatedItemsZone2 == other.relatedItemsZone2 &&
                    this.relatedItemsZone3 == other.relatedItemsZone3 &&
                    this.relatedItemsZone4 == other.relatedItemsZone4
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the ids and then the lists in the same order as equals, using the multiplier
        // 31. A List hash depends on its elements and their order, so the same items in another
        // order give a different hash and are not equal.
        return ((((((relatedProductsZoneId1.hashCode() * 31 +
                relatedProductsZoneId2.hashCode()) * 31 +
                relatedProductsZoneId3.hashCode()) * 31 +
                relatedProductsZoneId4.hashCode()) * 31 +
                relatedItemsZone1.hashCode()) * 31 +
                relatedItemsZone2.hashCode()) * 31 +
                relatedItemsZone3.hashCode()) * 31 +
                relatedItemsZone4.hashCode()
    }

    override fun toString(): String {
        return "RelatedItemsModel(relatedProductsZoneId1=$relatedProductsZoneId1, relatedProductsZoneId2=$relatedProductsZoneId2, relatedProductsZoneId3=$relatedProductsZoneId3, relatedProductsZoneId4=$relatedProductsZoneId4, relatedItemsZone1=$relatedItemsZone1, relatedItemsZone2=$relatedItemsZone2, relatedItemsZone3=$relatedItemsZone3, relatedItemsZone4=$relatedItemsZone4)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(relatedProductsZoneId1)
        dest.writeString(relatedProductsZoneId2)
        dest.writeString(relatedProductsZoneId3)
        dest.writeString(relatedProductsZoneId4)
        // The size prefix tells the reader how many OptionValue records belong to this zone before
        // the next count begins; an empty list writes just 0.
        dest.writeInt(relatedItemsZone1.size)
        relatedItemsZone1.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(relatedItemsZone2.size)
        relatedItemsZone2.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(relatedItemsZone3.size)
        relatedItemsZone3.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(relatedItemsZone4.size)
        relatedItemsZone4.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class RelatedItemsModelCreator : Parcelable.Creator<RelatedItemsModel> {
        override fun createFromParcel(parcel: Parcel): RelatedItemsModel {
            // Named arguments are evaluated top to bottom, so the four ids are read before any
            // list. Each (0 until parcel.readInt()) reads its count once, and map then calls the
            // OptionValue creator that many times. A count of 0 yields an empty list, and a count
            // of 2 consumes two records before zone 2's count is read.
            return RelatedItemsModel(
                    relatedProductsZoneId1 = parcel.readString()!!,
                    relatedProductsZoneId2 = parcel.readString()!!,
                    relatedProductsZoneId3 = parcel.readString()!!,
                    relatedProductsZoneId4 = parcel.readString()!!,
                    relatedItemsZone1 = (0 until parcel.readInt()).map { OptionValue.CREATOR.createFromParcel(parcel) },
                    relatedItemsZone2 = (0 until parcel.readInt()).map { OptionValue.CREATOR.createFromParcel(parcel) },
                    relatedItemsZone3 = (0 until parcel.readInt()).map { OptionValue.CREATOR.createFromParcel(parcel) },
                    relatedItemsZone4 = (0 until parcel.readInt()).map { OptionValue.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<RelatedItemsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = RelatedItemsModelCreator()

        @JvmField
        val EMPTY = RelatedItemsModel()
    }
}
