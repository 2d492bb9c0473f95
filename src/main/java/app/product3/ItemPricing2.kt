/*
 * Groups an item's price figures, credit terms, markdown flag and comparison price, parsed by Gson
 * and carried through a Parcel. The four BigDecimals go first as Serializables. Credit terms and
 * comparison price each follow behind a 0/1 presence int with their own inline layouts, and the
 * markdown flag sits between them as an int. The Parcel constructor must read in exactly this
 * order.
 */
package app.product3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * This is a plain class, so equality is by reference: an Item2 holding a copy restored from a
 * Parcel does not equal the original Item2.
 */
class ItemPricing2(
        @SerializedName("currentSellingPrice") val currentSellingPrice: BigDecimal? = null,
        @SerializedName("qvcPrice") val storePrice: BigDecimal? = null,
        @SerializedName("retailPrice") val retailPrice: BigDecimal? = null,
        @SerializedName("basePrice") val basePrice: BigDecimal? = null,
        @SerializedName("itemCreditTerms") val itemCreditTerms: CreditTerms2? = null,
        @SerializedName("markdownFlag") val markdownFlag: Boolean = false,
        @SerializedName("comparisonPrice") val comparisonPrice: ItemComparisonPrice? = null) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            if (parcel.readInt() == 0) null else CreditTerms2.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ItemComparisonPrice.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(currentSellingPrice)
        parcel.writeSerializable(storePrice)
        parcel.writeSerializable(retailPrice)
        parcel.writeSerializable(basePrice)

        if (itemCreditTerms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemCreditTerms.writeToParcel(parcel, flags)
        }

        // Written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (markdownFlag) 1 else 0)

        if (comparisonPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            comparisonPrice.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemPricing2> {
        override fun createFromParcel(parcel: Parcel): ItemPricing2 {
            return ItemPricing2(parcel)
        }

        override fun newArray(size: Int): Array<ItemPricing2?> {
            return arrayOfNulls(size)
        }
    }
}
