/*
 * Holds a product's retail price as display text alongside a numeric minimum and maximum and a
 * reason code and description. All five properties are non-null. Equality and hashing cover all of
 * them, and the companion holds a sample value.
 */
package app.product5

/**
 * Retail price information of a product.
 *
 * [retailPrice] is display text such as `"$50"`, not a parsed numeric value.
 */
class RetailPrice(
    /** The retail price as display text, e.g. `"$50"`. */
    val retailPrice: String,
    val retailMinimumPrice: Double,
    val retailMaximumPrice: Double,
    val retailPriceReasonCode: String,
    val retailPriceReasonDescription: String,
) {
    /**
     * The Doubles are compared with compareTo, not with !=, because compareTo treats NaN as equal
     * to NaN and tells 0.0 from -0.0, which matches Double.hashCode and keeps equal prices hashing
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetailPrice) return false
        if (retailPrice != other.retailPrice) return false
        if (retailMinimumPrice.compareTo(other.retailMinimumPrice) != 0) return false
        if (retailMaximumPrice.compareTo(other.retailMaximumPrice) != 0) return false
        if (retailPriceReasonCode != other.retailPriceReasonCode) return false
        if (retailPriceReasonDescription != other.retailPriceReasonDescription) return false
        return true
    }

    /**
     * Double.hashCode is built from the value's bits, so 0.0 and -0.0 hash differently, which fits
     * the compareTo checks in equals.
     */
    override fun hashCode(): Int {
        var result = retailPrice.hashCode()
        result = 31 * result + retailMinimumPrice.hashCode()
        result = 31 * result + retailMaximumPrice.hashCode()
        result = 31 * result + retailPriceReasonCode.hashCode()
        result = 31 * result + retailPriceReasonDescription.hashCode()
        return result
    }

    override fun toString(): String = "RetailPrice(retailPrice=$retailPrice, retailMinimumPrice=$retailMinimumPrice, " +
        "retailMaximumPrice=$retailMaximumPrice, retailPriceReasonCode=$retailPriceReasonCode, " +
        "retailPriceReasonDescription=$retailPriceReasonDescription)"

    /**
     * In Kotlin, "$50" is a literal dollar sign, because a digit cannot start a template name. The
     * minimum and maximum are both 50.0, so the sample describes a single price rather than a
     * range.
     */
    companion object {
        // Sample price used as a default value.
        val DEFAULT = RetailPrice(
            retailPrice = "$50",
            retailMinimumPrice = 50.0,
            retailMaximumPrice = 50.0,
            retailPriceReasonCode = "",
            retailPriceReasonDescription = "If Purchased Separately",
        )
    }
}
