/*
 * Carries a product's currency, several min/max price pairs, optional nested price objects, credit
 * terms and flags, and writes them to an Android Parcel that PricingCreator reads back. Nested
 * objects are delegated to their own writeToParcel and CREATOR, and each nullable one is preceded
 * by a 0/1 presence int. Every read in createFromParcel must mirror a write in writeToParcel, in
 * the same position; adding, removing or reordering a field on one side only shifts every later
 * read onto the wrong bytes.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Product pricing details
 */
data class Pricing
    constructor(
        /**
         * Currency code for the product
         */
        val currencyCode: String?,
        /**
         * For an individual product, the minimum price.
         */
        val currentMinimumSellingPrice: BigDecimal,
        /**
         * For an individual product, the maximum price.
         */
        val currentMaximumSellingPrice: BigDecimal,
        /**
         * Minimum value of the current price range associated with the product.
         */
        val qvcMinimumPrice: BigDecimal,
        /**
         * Maximum value of the current price range associated with the product.
         */
        val qvcMaximumPrice: BigDecimal,
        /**
         * Minimum retail price for the product
         */
        val retailMinimumPrice: BigDecimal? = null,
        /**
         * Maximum retail price for the product
         */
        val retailMaximumPrice: BigDecimal? = null,
        /**
         * Retail price reason details
         */
        val retailPriceReason: RetailPriceReason? = null,
        /**
         * Special price type details
         */
        val specialPriceType: SpecialPriceType2? = null,
        /**
         * Minimum base price for the product
         */
        val baseMinimumPrice: BigDecimal? = null,
        /**
         * Maximum base price for the product
         */
        val baseMaximumPrice: BigDecimal? = null,
        /**
         * Product base price displayed as text
         */
        val basePriceText: String? = null,
        /**
         * Credit terms for the product
         */
        val productCreditTerms: List<CreditTerm>? = null,
        /**
         * Indicates whether to suppress the price indicator
         */
        val isSupressQvcPriceIndicator: Boolean = false,
        /**
         * Taxable status details
         */
        val taxableStatus: TaxableStatus? = null,
        /**
         * Promotional code associated with the product
         */
        val promotionalCode: String? = null,
        /**
         * Comparison price details
         */
        val comparisonPrice: ComparisonPrice? = null,
        /**
         * First EzPay credit term details
         */
        val firstEzPayCreditTerm: CreditTerm? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeString(currencyCode)
            // The four selling and price-range values are non-null, so the reader casts them with
            // a plain `as BigDecimal`. The retail and base pairs are nullable and are read with
            // `as BigDecimal?`, relying on writeSerializable and readSerializable passing null
            // through.
            dest.writeSerializable(currentMinimumSellingPrice)
            dest.writeSerializable(currentMaximumSellingPrice)
            dest.writeSerializable(qvcMinimumPrice)
            dest.writeSerializable(qvcMaximumPrice)
            dest.writeSerializable(retailMinimumPrice)
            dest.writeSerializable(retailMaximumPrice)
            // Nested Parcelables get a presence flag because their writeToParcel cannot be called
            // on null. The reader calls the matching CREATOR only after reading a non-zero flag.
            if (retailPriceReason == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                retailPriceReason.writeToParcel(dest, flags)
            }
            if (specialPriceType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                specialPriceType.writeToParcel(dest, flags)
            }
            dest.writeSerializable(baseMinimumPrice)
            dest.writeSerializable(baseMaximumPrice)
            dest.writeString(basePriceText)
            // The list layout is: presence flag, then size, then each term's own data. For
            // example, two terms give 1, 2, term1, term2, while null gives only 0. An empty list
            // gives 1, 0 and is read back as an empty list, not as null.
            if (productCreditTerms == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(productCreditTerms.size)
                productCreditTerms.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            // Written as 1 or 0 and read as `readInt() != 0`.
            dest.writeInt(if (isSupressQvcPriceIndicator) 1 else 0)
            if (taxableStatus == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // TaxableStatus writes only its enum name, and its CREATOR restores it with
                // valueOf.
                taxableStatus.writeToParcel(dest, flags)
            }
            dest.writeString(promotionalCode)
            if (comparisonPrice == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                comparisonPrice.writeToParcel(dest, flags)
            }
            // Uses the same CreditTerm encoding as each element of productCreditTerms, so it is
            // read with CreditTerm.CREATOR as well.
            if (firstEzPayCreditTerm == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                firstEzPayCreditTerm.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Pricing> = PricingCreator()
        }

        class PricingCreator : Parcelable.Creator<Pricing> {
            /**
             * Named arguments are evaluated in the order they are written, so the order of this
             * argument list is the order of the reads and must match writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Pricing {
                return Pricing(
                    currencyCode = parcel.readString(),
                    currentMinimumSellingPrice = parcel.readSerializable() as BigDecimal,
                    currentMaximumSellingPrice = parcel.readSerializable() as BigDecimal,
                    qvcMinimumPrice = parcel.readSerializable() as BigDecimal,
                    qvcMaximumPrice = parcel.readSerializable() as BigDecimal,
                    retailMinimumPrice = parcel.readSerializable() as BigDecimal?,
                    retailMaximumPrice = parcel.readSerializable() as BigDecimal?,
                    retailPriceReason = if (parcel.readInt() == 0) null else RetailPriceReason.CREATOR.createFromParcel(parcel),
                    specialPriceType = if (parcel.readInt() == 0) null else SpecialPriceType2.CREATOR.createFromParcel(parcel),
                    baseMinimumPrice = parcel.readSerializable() as BigDecimal?,
                    baseMaximumPrice = parcel.readSerializable() as BigDecimal?,
                    basePriceText = parcel.readString(),
                    productCreditTerms =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The size read here sets both the initial capacity of the list and
                            // the number of CreditTerm.CREATOR calls.
                            parcel.readInt().let { size ->
                                val list = ArrayList<CreditTerm>(size)
                                repeat(size) {
                                    list.add(CreditTerm.CREATOR.createFromParcel(parcel))
                                }
                                list
                            }
                        },
                    isSupressQvcPriceIndicator = parcel.readInt() != 0,
                    taxableStatus = if (parcel.readInt() == 0) null else TaxableStatus.CREATOR.createFromParcel(parcel),
                    promotionalCode = parcel.readString(),
                    comparisonPrice = if (parcel.readInt() == 0) null else ComparisonPrice.CREATOR.createFromParcel(parcel),
                    firstEzPayCreditTerm = if (parcel.readInt() == 0) null else CreditTerm.CREATOR.createFromParcel(parcel),
                )
            }

            /**
             * Returns an array of nulls for the platform to fill.
             */
            override fun newArray(size: Int): Array<Pricing?> = arrayOfNulls(size)
        }
    }
