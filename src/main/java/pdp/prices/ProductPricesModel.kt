/*
 * Holds the price, discount, shipping, special-price and credit values for one product, and lets
 * them travel through an Android Parcel. writeToParcel flattens the properties in one fixed
 * sequence, and ProductPricesModelCreator reads them back in that same sequence, so the two lists
 * must always change together. ProductPricesModelBuilder collects values one setter at a time,
 * with null meaning unset, and build turns that state into an immutable model with numeric
 * defaults filled in. The companion CREATOR exposes the creator where the Android framework looks
 * for it.
 */
package pdp.prices

import android.os.Parcel
import android.os.Parcelable
import app.product2.CreditTerm
import app.product2.DiscountCodeType
import app.product2.TaxableStatus
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * nested TaxableStatus and CreditTerm values. Every Double except retailPrice is non-null and
 * defaults to 0.0, so a missing price and a real price of zero look the same. Only retailPrice can
 * mark a value as absent, by being null.
 */
data class ProductPricesModel(
    val pricingOfferEndText: String? = null,
    val qvcPriceHigh: Double = 0.0,
    val qvcPrice: Double = 0.0,
    val advancedOrderShipDate: Date? = null,
    val multiQuantityDiscountText: String? = null,
    val multiQuantityDiscountValue: Double = 0.0,
    val shippingHandlingIsTwoManHandling: Boolean = false,
    val shippingHandlingDiscountCodeType: DiscountCodeType? = null,
    val shippingHandlingDiscountText: String? = null,
    val shippingHandlingChargeValue: Double = 0.0,
    val comparisonPriceDisplayMessage: String? = null,
    val maximumComparisonPrice: Double = 0.0,
    val minimumComparisonPrice: Double = 0.0,
    val retailPriceReasonDescription: String? = null,
    val retailPriceReasonCode: String? = null,
    val retailPrice: Double? = null,
    val taxableStatus: TaxableStatus? = null,
    val isSupressQvcPriceIndicator: Boolean = false,
    val specialPrice: Double = 0.0,
    val specialPriceHigh: Double = 0.0,
    val specialPriceEndTime: Date? = null,
    val specialPriceStartTime: Date? = null,
    val specialPriceTypeCode: String? = null,
    val specialPriceTypeDescription: String? = null,
    val specialPriceUrl: String? = null,
    val basePriceText: String? = null,
    val baseMaximumPrice: Double = 0.0,
    val baseMinimumPrice: Double = 0.0,
    val creditTerm: CreditTerm? = null
) : Parcelable {

    /**
     * Returns 0 because no property is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Order is the whole contract here. A Parcel stores no field names, so createFromParcel reads
     * each value back purely by its position. Inserting, removing or reordering a write without
     * mirroring it on the read side shifts every later read onto the wrong bytes. Nullable strings
     * need no extra marker, because writeString records null itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pricingOfferEndText)
        dest.writeDouble(qvcPriceHigh)
        dest.writeDouble(qvcPrice)
        // Date is Serializable, so it goes through Java serialization; a null date is written as a
        // null marker and comes back as null.
        dest.writeSerializable(advancedOrderShipDate)
        dest.writeString(multiQuantityDiscountText)
        dest.writeDouble(multiQuantityDiscountValue)
        // Booleans travel as an int, 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(if (shippingHandlingIsTwoManHandling) 1 else 0)

        // A presence flag comes before the enum: 0 alone means null, and 1 is followed by the
        // constant's name. The reader passes that name to valueOf, which throws if no constant has
        // it. For example, a null type writes just 0, while a set type writes 1 and then its name.
        if (shippingHandlingDiscountCodeType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(shippingHandlingDiscountCodeType.name)
        }
        dest.writeString(shippingHandlingDiscountText)
        dest.writeDouble(shippingHandlingChargeValue)
        dest.writeString(comparisonPriceDisplayMessage)
        dest.writeDouble(maximumComparisonPrice)
        dest.writeDouble(minimumComparisonPrice)
        dest.writeString(retailPriceReasonDescription)
        dest.writeString(retailPriceReasonCode)

        // writeDouble has no null form, so a flag int comes first. For example, null writes only 0
        // and the reader yields null. A value of 12.5 writes 1 and then 12.5, and the reader reads
        // both back.
        if (retailPrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(retailPrice)
        }
        // writeParcelable records the object's class name before its contents, or writes a null
        // marker. This is why the reader must pass a class loader that can find TaxableStatus and
        // CreditTerm.
        dest.writeParcelable(taxableStatus, flags)
        dest.writeInt(if (isSupressQvcPriceIndicator) 1 else 0)
        dest.writeDouble(specialPrice)
        dest.writeDouble(specialPriceHigh)
        dest.writeSerializable(specialPriceEndTime)
        dest.writeSerializable(specialPriceStartTime)
        dest.writeString(specialPriceTypeCode)
        dest.writeString(specialPriceTypeDescription)
        dest.writeString(specialPriceUrl)
        dest.writeString(basePriceText)
        dest.writeDouble(baseMaximumPrice)
        dest.writeDouble(baseMinimumPrice)

        dest.writeParcelable(creditTerm, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductPricesModel> =
            ProductPricesModelCreator()
    }


    /**
     * Rebuilds a model from a Parcel written by writeToParcel. It keeps no state of its own, so
     * one instance serves every read.
     */
    class ProductPricesModelCreator : Parcelable.Creator<ProductPricesModel> {
        /**
         * Reads in exactly the writeToParcel order. Kotlin evaluates named arguments top to bottom
         * as written, so this argument list is itself the read sequence. The discount-type and
         * retail-price entries first read their presence flag and read the next value only when
         * the flag is non-zero. A null name after flag 1 fails the !! assertion. The nested
         * parcelables are resolved with this class's class loader.
         */
        override fun createFromParcel(parcelIn: Parcel): ProductPricesModel =
                ProductPricesModel(
                        pricingOfferEndText = parcelIn.readString(),
                        qvcPriceHigh = parcelIn.readDouble(),
                        qvcPrice = parcelIn.readDouble(),
                        advancedOrderShipDate = parcelIn.readSerializable() as Date?,
                        multiQuantityDiscountText = parcelIn.readString(),
                        multiQuantityDiscountValue = parcelIn.readDouble(),
                        shippingHandlingIsTwoManHandling = parcelIn.readInt() != 0,
                        shippingHandlingDiscountCodeType = if (parcelIn.readInt() == 0) null
                        else DiscountCodeType.valueOf(parcelIn.readString()!!),
                        shippingHandlingDiscountText = parcelIn.readString(),
                        shippingHandlingChargeValue = parcelIn.readDouble(),
                        comparisonPriceDisplayMessage = parcelIn.readString(),
                        maximumComparisonPrice = parcelIn.readDouble(),
                        minimumComparisonPrice = parcelIn.readDouble(),
                        retailPriceReasonDescription = parcelIn.readString(),
                        retailPriceReasonCode = parcelIn.readString(),
                        retailPrice = if (parcelIn.readInt() != 0) parcelIn.readDouble() else null,
                        taxableStatus = parcelIn.readParcelable<TaxableStatus>(
                                ProductPricesModel::class.java.classLoader),
                        isSupressQvcPriceIndicator = parcelIn.readInt() != 0,
                        specialPrice = parcelIn.readDouble(),
                        specialPriceHigh = parcelIn.readDouble(),
                        specialPriceEndTime = parcelIn.readSerializable() as Date?,
                        specialPriceStartTime = parcelIn.readSerializable() as Date?,
                        specialPriceTypeCode = parcelIn.readString(),
                        specialPriceTypeDescription = parcelIn.readString(),
                        specialPriceUrl = parcelIn.readString(),
                        basePriceText = parcelIn.readString(),
                        baseMaximumPrice = parcelIn.readDouble(),
                        baseMinimumPrice = parcelIn.readDouble(),
                        creditTerm = parcelIn.readParcelable<CreditTerm>(
                                ProductPricesModel::class.java.classLoader)
                )

        /**
         * Android uses this to size typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<ProductPricesModel?> = arrayOfNulls(size)
    }


    /**
     * Mutable collector for building a model field by field. Each nullable property stays null
     * until its setter runs, so build can tell unset values from set ones. Setters return Unit, so
     * calls cannot be chained. Calling build again produces a fresh model from whatever has been
     * set so far.
     */
    class ProductPricesModelBuilder {
        private var pricingOfferEndText: String? = null
        /**
         * Held as Double? rather than Double, so that never set stays distinct from 0.0 here, even
         * though build collapses both to 0.0.
         */
        private var qvcPriceHigh: Double? = null
        private var qvcPrice: Double? = null
        private var advancedOrderShipDate: Date? = null
        private var multiQuantityDiscountText: String? = null
        private var multiQuantityDiscountValue: Double? = null
        private var shippingHandlingIsTwoManHandling: Boolean? = null
        private var shippingHandlingDiscountCodeType: DiscountCodeType? = null
        private var shippingHandlingDiscountText: String? = null
        private var shippingHandlingChargeValue: Double? = null
        private var comparisonPriceDisplayMessage: String? = null
        private var maximumComparisonPrice: Double? = null
        private var minimumComparisonPrice: Double? = null
        private var retailPriceReasonDescription: String? = null
        private var retailPriceReasonCode: String? = null
        private var retailPrice: Double? = null
        private var taxableStatus: TaxableStatus? = null
        /**
         * Unlike the other flag, this one is a plain Boolean that already starts false, so it has
         * no unset state to default.
         */
        private var isSupressQvcPriceIndicator: Boolean = false
        private var specialPrice: Double? = null
        private var specialPriceHigh: Double? = null
        private var specialPriceEndTime: Date? = null
        private var specialPriceStartTime: Date? = null
        private var specialPriceTypeCode: String? = null
        private var specialPriceTypeDescription: String? = null
        private var specialPriceUrl: String? = null
        private var basePriceText: String? = null
        private var baseMaximumPrice: Double? = null
        private var baseMinimumPrice: Double? = null
        private var creditTerm: CreditTerm? = null

        /**
         * Unset numeric fields other than retailPrice become 0.0 and an unset two-man-handling
         * flag becomes false. retailPrice stays null when unset.
         * Nullable text, dates, enums and nested models pass through as they are.
         */
        fun build(): ProductPricesModel = ProductPricesModel(
                pricingOfferEndText = pricingOfferEndText,
                qvcPriceHigh = qvcPriceHigh ?: 0.0,
                qvcPrice = qvcPrice ?: 0.0,
                advancedOrderShipDate = advancedOrderShipDate,
                multiQuantityDiscountText = multiQuantityDiscountText,
                multiQuantityDiscountValue = multiQuantityDiscountValue ?: 0.0,
                shippingHandlingIsTwoManHandling = shippingHandlingIsTwoManHandling ?: false,
                shippingHandlingDiscountCodeType = shippingHandlingDiscountCodeType,
                shippingHandlingDiscountText = shippingHandlingDiscountText,
                shippingHandlingChargeValue = shippingHandlingChargeValue ?: 0.0,
                comparisonPriceDisplayMessage = comparisonPriceDisplayMessage,
                maximumComparisonPrice = maximumComparisonPrice ?: 0.0,
                minimumComparisonPrice = minimumComparisonPrice ?: 0.0,
                retailPriceReasonDescription = retailPriceReasonDescription,
                retailPriceReasonCode = retailPriceReasonCode,
                retailPrice = retailPrice,
                taxableStatus = taxableStatus,
                isSupressQvcPriceIndicator = isSupressQvcPriceIndicator,
                specialPrice = specialPrice ?: 0.0,
                specialPriceHigh = specialPriceHigh ?: 0.0,
                specialPriceEndTime = specialPriceEndTime,
                specialPriceStartTime = specialPriceStartTime,
                specialPriceTypeCode = specialPriceTypeCode,
                specialPriceTypeDescription = specialPriceTypeDescription,
                specialPriceUrl = specialPriceUrl,
                basePriceText = basePriceText,
                baseMaximumPrice = baseMaximumPrice ?: 0.0,
                baseMinimumPrice = baseMinimumPrice ?: 0.0,
                creditTerm = creditTerm
        )

        /**
         * Each setter simply overwrites its property. Passing null returns the property to its
         * unset state, so build applies the default again.
         */
        fun setAdvancedOrderShipDate(advancedOrderShipDate: Date?) {
            this.advancedOrderShipDate = advancedOrderShipDate
        }

        fun setBaseMaximumPrice(baseMaximumPrice: Double?) {
            this.baseMaximumPrice = baseMaximumPrice
        }

        fun setBaseMinimumPrice(baseMinimumPrice: Double?) {
            this.baseMinimumPrice = baseMinimumPrice
        }

        fun setBasePriceText(basePriceText: String?) {
            this.basePriceText = basePriceText
        }

        fun setComparisonPriceDisplayMessage(comparisonPriceDisplayMessage: String?) {
            this.comparisonPriceDisplayMessage = comparisonPriceDisplayMessage
        }

        fun setCreditTerm(creditTerm: CreditTerm?) {
            this.creditTerm = creditTerm
        }

        fun setIsSupressQvcPriceIndicator(isSupressQvcPriceIndicator: Boolean) {
            this.isSupressQvcPriceIndicator = isSupressQvcPriceIndicator
        }

        fun setMaximumComparisonPrice(maximumComparisonPrice: Double?) {
            this.maximumComparisonPrice = maximumComparisonPrice
        }

        fun setMinimumComparisonPrice(minimumComparisonPrice: Double?) {
            this.minimumComparisonPrice = minimumComparisonPrice
        }

        fun setMultiQuantityDiscountText(multiQuantityDiscountText: String?) {
            this.multiQuantityDiscountText = multiQuantityDiscountText
        }

        fun setMultiQuantityDiscountValue(multiQuantityDiscountValue: Double?) {
            this.multiQuantityDiscountValue = multiQuantityDiscountValue
        }

        fun setPricingOfferEndText(pricingOfferEndText: String?) {
            this.pricingOfferEndText = pricingOfferEndText
        }

        fun setQvcPrice(qvcPrice: Double?) {
            this.qvcPrice = qvcPrice
        }

        fun setQvcPriceHigh(qvcPriceHigh: Double?) {
            this.qvcPriceHigh = qvcPriceHigh
        }

        /**
         * retailPrice is the one numeric setter whose null survives build, leaving the model's
         * retailPrice null rather than 0.0.
         */
        fun setRetailPrice(retailPrice: Double?) {
            this.retailPrice = retailPrice
        }

        fun setRetailPriceReasonCode(retailPriceReasonCode: String?) {
            this.retailPriceReasonCode = retailPriceReasonCode
        }

        fun setRetailPriceReasonDescription(retailPriceReasonDescription: String?) {
            this.retailPriceReasonDescription = retailPriceReasonDescription
        }

        fun setShippingHandlingChargeValue(shippingHandlingChargeValue: Double?) {
            this.shippingHandlingChargeValue = shippingHandlingChargeValue
        }

        fun setShippingHandlingDiscountCodeType(shippingHandlingDiscountCodeType: DiscountCodeType?) {
            this.shippingHandlingDiscountCodeType = shippingHandlingDiscountCodeType
        }

        fun setShippingHandlingDiscountText(shippingHandlingDiscountText: String?) {
            this.shippingHandlingDiscountText = shippingHandlingDiscountText
        }

        /**
         * build turns a null here into false.
         */
        fun setShippingHandlingIsTwoManHandling(shippingHandlingIsTwoManHandling: Boolean?) {
            this.shippingHandlingIsTwoManHandling = shippingHandlingIsTwoManHandling
        }

        fun setSpecialPrice(specialPrice: Double?) {
            this.specialPrice = specialPrice
        }

        fun setSpecialPriceEndTime(specialPriceEndTime: Date?) {
            this.specialPriceEndTime = specialPriceEndTime
        }

        fun setSpecialPriceHigh(specialPriceHigh: Double?) {
            this.specialPriceHigh = specialPriceHigh
        }

        fun setSpecialPriceStartTime(specialPriceStartTime: Date?) {
            this.specialPriceStartTime = specialPriceStartTime
        }

        fun setSpecialPriceTypeCode(specialPriceTypeCode: String?) {
            this.specialPriceTypeCode = specialPriceTypeCode
        }

        fun setSpecialPriceTypeDescription(specialPriceTypeDescription: String?) {
            this.specialPriceTypeDescription = specialPriceTypeDescription
        }

        fun setSpecialPriceUrl(specialPriceUrl: String?) {
            this.specialPriceUrl = specialPriceUrl
        }

        fun setTaxableStatus(taxableStatus: TaxableStatus?) {
            this.taxableStatus = taxableStatus
        }
    }
}
