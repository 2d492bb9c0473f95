/*
 * Groups an item's prices with optional credit terms, a markdown flag and an optional comparison
 * price, and parcels them. The four prices go as Serializables, which carry null themselves, while
 * each optional nested object is preceded by an int flag, 1 for present and 0 for absent, that
 * createFromParcel checks before calling the nested creator.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ItemPricing2(
    val currentSellingPrice: BigDecimal? = null,
    val qvcPrice: BigDecimal? = null,
    val retailPrice: BigDecimal? = null,
    val basePrice: BigDecimal? = null,
    val itemCreditTerms: ItemCreditTerms? = null,
    val isMarkdownFlag: Boolean = false,
    val comparisonPrice: ItemComparisonPrice? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ItemPricing2> {
        override fun createFromParcel(parcel: Parcel): ItemPricing2 {
            return ItemPricing2(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else ItemCreditTerms.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) ItemComparisonPrice.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ItemPricing2?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "ItemPricing(currentSellingPrice=$currentSellingPrice, qvcPrice=$qvcPrice, retailPrice=$retailPrice" +
            ", basePrice=$basePrice, itemCreditTerms=$itemCreditTerms, isMarkdownFlag=$isMarkdownFlag" +
            ", comparisonPrice=$comparisonPrice)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(currentSellingPrice)
        parcel.writeSerializable(qvcPrice)
        parcel.writeSerializable(retailPrice)
        parcel.writeSerializable(basePrice)
        // The elvis branch runs only when itemCreditTerms is null, because the let block ends in
        // writeToParcel and returns Unit; for null terms, markdown set and a comparison price
        // present, the ints written are 0, 1, 1, then the comparison fields.
        itemCreditTerms?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isMarkdownFlag) 1 else 0)
        comparisonPrice?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
