/*
 * Pricing2 holds the price figures and optional offers for a product, and derives the price to
 * show from them. When a special price is present with a positive minimum or non-empty text, it
 * takes the place of the regular values. Equality, hashing and string form cover every constructor
 * value, including the private suppress flag. The derived values follow from those inputs, so they
 * are left out.
 */
package app.product5

/**
 * DTO for product pricing information
 */
class Pricing2(
    val qvcPriceMin: Double,
    val qvcPriceMax: Double,
    val qvcPriceText: String,
    val basePriceText: String,
    val showSinglePrice: Boolean,
    val specialFinancingOffer: SpecialFinancingOffer?,
    val easyPayOffer: EasyPayOffer?,
    val specialPrice: SpecialPrice?,
    val dealLabelDisplayInfo: DealLabelDisplayInfo?,
    val shippingAndHandlingPrice: ShippingAndHandlingPrice?,
    val retailPrice: RetailPrice?,
    val availableToShipDate: String?,
    private val isSuppressQvcPriceIndicator: Boolean,
    val productCreditTerm: ProductCreditTerm?
) {
    /**
     * True only when specialPrice exists and its text is non-empty; an empty special text counts
     * as no special text.
     */
    private val hasSpecialPriceText = !specialPrice?.specialPriceText.isNullOrEmpty()
    /**
     * Uses qvcPriceText when specialPrice is null or its text is empty. The !! only runs after
     * that check has shown specialPrice is non-null.
     */
    private val displayPriceText = if (specialPrice?.specialPriceText.isNullOrEmpty()) qvcPriceText else specialPrice!!.specialPriceText

    // A positive special minimum price takes precedence over the regular minimum
    val qvcPrice = if ((specialPrice?.specialPriceMin ?: 0.0) > 0.0) specialPrice!!.specialPriceMin else qvcPriceMin

    // The regular minimum price, before any special price.
    val regularPrice: Double get() = qvcPriceMin

    /**
     * Example: the default pairs qvcPriceMin 45.0 with the TSV special price, whose
     * specialPriceMin is 67.98. Since 67.98 > 0, qvcPrice is 67.98 while regularPrice stays 45.0.
     */
    companion object {
        private val defaultPricing = Pricing2(
            qvcPriceMin = 45.0,
            qvcPriceMax = 45.0,
            qvcPriceText = "$45.00",
            basePriceText = "$45.00",
            showSinglePrice = false,
            specialFinancingOffer = SpecialFinancingOffer.DEFAULT,
            easyPayOffer = EasyPayOffer.default,
            specialPrice = SpecialPrice.getTsvPrice(),
            dealLabelDisplayInfo = DealLabelDisplayInfo.saleBadge,
            shippingAndHandlingPrice = ShippingAndHandlingPrice.EMPTY,
            retailPrice = RetailPrice.DEFAULT,
            availableToShipDate = "12/24",
            isSuppressQvcPriceIndicator = false,
            productCreditTerm = ProductCreditTerm.default
        )

        /**
         * Each call returns the same shared instance, not a new one.
         */
        @JvmStatic
        fun getDefault(): Pricing2 {
            return defaultPricing
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pricing2) return false

        // compareTo orders doubles totally, so NaN equals NaN and 0.0 differs from -0.0. This
        // agrees with Double.hashCode below, keeping equal objects' hashes equal.
        if (qvcPriceMin.compareTo(other.qvcPriceMin) != 0) return false
        if (qvcPriceMax.compareTo(other.qvcPriceMax) != 0) return false
        if (qvcPriceText != other.qvcPriceText) return false
        if (basePriceText != other.basePriceText) return false
        if (showSinglePrice != other.showSinglePrice) return false
        if (specialFinancingOffer != other.specialFinancingOffer) return false
        if (easyPayOffer != other.easyPayOffer) return false
        if (specialPrice != other.specialPrice) return false
        if (dealLabelDisplayInfo != other.dealLabelDisplayInfo) return false
        if (shippingAndHandlingPrice != other.shippingAndHandlingPrice) return false
        if (retailPrice != other.retailPrice) return false
        if (availableToShipDate != other.availableToShipDate) return false
        if (isSuppressQvcPriceIndicator != other.isSuppressQvcPriceIndicator) return false
        if (productCreditTerm != other.productCreditTerm) return false
        return true
    }

    /**
     * Mixes each field with factor 31; a null field adds 0. The fields are the same as in equals,
     * so the hash stays consistent with equality.
     */
    override fun hashCode(): Int {
        var result = qvcPriceMin.hashCode()
        result = 31 * result + qvcPriceMax.hashCode()
        result = 31 * result + qvcPriceText.hashCode()
        result = 31 * result + basePriceText.hashCode()
        result = 31 * result + showSinglePrice.hashCode()
        result = 31 * result + (specialFinancingOffer?.hashCode() ?: 0)
        result = 31 * result + (easyPayOffer?.hashCode() ?: 0)
        result = 31 * result + (specialPrice?.hashCode() ?: 0)
        result = 31 * result + (dealLabelDisplayInfo?.hashCode() ?: 0)
        result = 31 * result + (shippingAndHandlingPrice?.hashCode() ?: 0)
        result = 31 * result + (retailPrice?.hashCode() ?: 0)
        result = 31 * result + (availableToShipDate?.hashCode() ?: 0)
        result = 31 * result + isSuppressQvcPriceIndicator.hashCode()
        result = 31 * result + (productCreditTerm?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Pricing(qvcPriceMin=$qvcPriceMin, qvcPriceMax=$qvcPriceMax, qvcPriceText=$qvcPriceText" +
                ", basePriceText=$basePriceText, showSinglePrice=$showSinglePrice, specialFinancingOffer=$specialFinancingOffer" +
                ", easyPayOffer=$easyPayOffer, specialPrice=$specialPrice, dealLabelDisplayInfo=$dealLabelDisplayInfo" +
                ", shippingAndHandlingPrice=$shippingAndHandlingPrice, retailPrice=$retailPrice, availableToShipDate=$availableToShipDate" +
                ", isSupressQvcPriceIndicator=$isSuppressQvcPriceIndicator, productCreditTerm=$productCreditTerm)"
    }
}
