/*
 * Holds a product's selling, store and base price ranges, optional special and comparison prices
 * and a nullable flag, and carries them between Android components through a Parcel. writeToParcel
 * writes the fields in a fixed order, and ProductPricingInfoCreator reads them back in that same
 * order, so the two must always change together. Nullable BigDecimal values go through Java
 * serialization, while each nullable nested object and the Boolean gets a leading 0/1 presence int
 * before its content.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ContentProductPricingInfoBO(
        val currentMaximumSellingPrice: BigDecimal? = null,
        val currentMinimumSellingPrice: BigDecimal? = null,
        val storeMaximumPrice: BigDecimal? = null,
        val storeMinimumPrice: BigDecimal? = null,
        val specialPrice: ContentSpecialPriceBO? = null,
        val suppressStorePriceIndicator: Boolean? = null,
        val baseMinimumPrice: BigDecimal? = null,
        val baseMaximumPrice: BigDecimal? = null,
        val basePriceText: String? = null,
        val comparisonPrice: ContentComparisonPrice? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeSerializable accepts null and readSerializable returns it, so each BigDecimal
        // round-trips as null without its own presence flag.
        dest.writeSerializable(currentMaximumSellingPrice)
        dest.writeSerializable(currentMinimumSellingPrice)
        dest.writeSerializable(storeMaximumPrice)
        dest.writeSerializable(storeMinimumPrice)
        // A 0 marks a missing special price; otherwise a 1 is followed by the nested object's own
        // fields, written inline with no class name, so the reader must call that type's creator
        // directly.
        if (specialPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            specialPrice.writeToParcel(dest, flags)
        }
        // A nullable Boolean needs up to two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (suppressStorePriceIndicator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (suppressStorePriceIndicator) 1 else 0)
        }
        dest.writeSerializable(baseMinimumPrice)
        dest.writeSerializable(baseMaximumPrice)
        dest.writeString(basePriceText)
        if (comparisonPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            comparisonPrice.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContentProductPricingInfoBO> = ProductPricingInfoCreator()
    }

    class ProductPricingInfoCreator: Parcelable.Creator<ContentProductPricingInfoBO>{

        override fun createFromParcel(parcel: Parcel): ContentProductPricingInfoBO {
            val currentMaximumSellingPrice = (parcel.readSerializable() as BigDecimal?)
            val currentMinimumSellingPrice = (parcel.readSerializable() as BigDecimal?)
            val storeMaximumPrice = (parcel.readSerializable() as BigDecimal?)
            val storeMinimumPrice = (parcel.readSerializable() as BigDecimal?)
            // Reads the presence int first and calls the nested creator only when it is nonzero,
            // mirroring the inline write in writeToParcel.
            val specialPrice = if (parcel.readInt() == 0) null else app.content.ContentSpecialPriceBO.CREATOR.createFromParcel(parcel)
            val suppressStorePriceIndicator = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val baseMinimumPrice = (parcel.readSerializable() as BigDecimal?)
            val baseMaximumPrice = (parcel.readSerializable() as BigDecimal?)
            val basePriceText: String? = parcel.readString()
            val comparisonPrice = if (parcel.readInt() == 0) null else ContentComparisonPrice.CREATOR.createFromParcel(parcel)
            return ContentProductPricingInfoBO(currentMaximumSellingPrice,
                    currentMinimumSellingPrice,
                    storeMaximumPrice,
                    storeMinimumPrice,
                    specialPrice,
                    suppressStorePriceIndicator,
                    baseMinimumPrice,
                    baseMaximumPrice,
                    basePriceText,
                    comparisonPrice)
        }

        override fun newArray(size: Int): Array<ContentProductPricingInfoBO?> = arrayOfNulls(size)
    }


}
