/*
 * Holds a product's price bounds, display text and special-price data, and derives from them
 * whether a price range exists, whether the qvc price is hidden and whether a discount is active.
 * It is passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order. Each nullable field is written as
 * an int presence flag, followed by the value only when the flag is 1.
 */
package com.evtetra.integratedexperience.core.models.products

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant
import java.time.ZoneOffset

data class ProductPricing(
    val currencyCode: String?,
    val currentMinimumSellingPrice: Double?,
    val currentMaximumSellingPrice: Double?,
    val qvcMinimumPrice: Double?,
    val qvcMaximumPrice: Double?,
    val baseMinimumPrice: Double? = null,
    val baseMaximumPrice: Double? = null,
    val basePriceText: String? = null,
    val suppressQvcPrice: Boolean = false,
    val specialPriceType: ProductSpecialPriceType? = null,
    val comparisonPrice: ProductComparisonPrice? = null,
) : Parcelable {
    /**
     * True only when both qvc bounds exist and the maximum is strictly greater. For example, 10.0
     * and 10.0 gives false, while 10.0 and 12.5 gives true. Being lazy, it is computed once, which
     * holds because every input is a val.
     */
    val hasPriceRange: Boolean by lazy {
        qvcMinimumPrice != null && qvcMaximumPrice != null && qvcMaximumPrice > qvcMinimumPrice
    }

    /**
     * Kotlin equality on nullable Doubles treats two nulls as equal, so when qvcMinimumPrice and
     * currentMinimumSellingPrice are both null the price counts as hidden.
     */
    val isHiddenQvcPrice: Boolean by lazy { suppressQvcPrice || qvcMinimumPrice == currentMinimumSellingPrice }

    /**
     * Not cached, because the result depends on the clock: the same instance can turn from true to
     * false once the end time passes.
     */
    fun isDiscounted(): Boolean {
        val currentTime = Instant.now().atOffset(ZoneOffset.UTC)
        if (specialPriceType == null) {
            return false
        }
        // A special price without an end time counts as an ongoing discount
        specialPriceType.getSpecialPriceEndTime()?.let { specialPriceEndTime ->
            if (specialPriceEndTime <= currentTime) {
                return false
            }
        }
        return true
    }

    /**
     * The reader consumes values in exactly this sequence, so adding, removing or reordering a
     * write here without the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyCode)
        // A null writes only 0. A value such as 19.99 writes 1 and then 19.99.
        if (currentMinimumSellingPrice == null) dest.writeInt(0) else dest.writeInt(1).also {
            dest.writeDouble(
                currentMinimumSellingPrice,
            )
        }
        if (currentMaximumSellingPrice == null) dest.writeInt(0) else dest.writeInt(1).also {
            dest.writeDouble(
                currentMaximumSellingPrice,
            )
        }
        if (qvcMinimumPrice == null) dest.writeInt(0) else dest.writeInt(1).also {
            dest.writeDouble(
                qvcMinimumPrice,
            )
        }
        if (qvcMaximumPrice == null) dest.writeInt(0) else dest.writeInt(1).also {
            dest.writeDouble(
                qvcMaximumPrice,
            )
        }
        if (baseMinimumPrice == null) dest.writeInt(0) else dest.writeInt(1).also {
            dest.writeDouble(
                baseMinimumPrice,
            )
        }
        if (baseMaximumPrice == null) dest.writeInt(0) else dest.writeInt(1).also {
            dest.writeDouble(
                baseMaximumPrice,
            )
        }
        dest.writeString(basePriceText)
        // Stored as 1 or 0 and read back as != 0.
        dest.writeInt(if (suppressQvcPrice) 1 else 0)
        // Nested objects are written inline after their flag and rebuilt by their own CREATORs in
        // createFromParcel.
        if (specialPriceType == null) dest.writeInt(0) else dest.writeInt(1).also {
            specialPriceType.writeToParcel(dest, flags)
        }
        if (comparisonPrice == null) dest.writeInt(0) else dest.writeInt(1).also {
            comparisonPrice.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPricing> = object : Parcelable.Creator<ProductPricing> {
            // Each readInt consumes a presence flag, and the matching double or object is read
            // only when that flag is non-zero.
            override fun createFromParcel(parcel: Parcel) = ProductPricing(
                currencyCode = parcel.readString(),
                currentMinimumSellingPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                currentMaximumSellingPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                qvcMinimumPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                qvcMaximumPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                baseMinimumPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                baseMaximumPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                basePriceText = parcel.readString(),
                suppressQvcPrice = parcel.readInt() != 0,
                specialPriceType = if (parcel.readInt() == 0) null else ProductSpecialPriceType.CREATOR.createFromParcel(parcel),
                comparisonPrice = if (parcel.readInt() == 0) null else ProductComparisonPrice.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<ProductPricing?> = arrayOfNulls(size)
        }
    }
}
