/*
 * SpecialPrice describes a special or promotional price as a low/high pair with display text and
 * optional code, description, link and percent-off string. Pricing2 reads specialPriceMin and
 * specialPriceText from it to replace the regular price when they are set. The companion holds
 * fixed samples: a single-price TSV value and a ranged CPQ value. Equality and hashing cover every
 * field, private description included.
 */
package app.product5

/**
 * DTO for special priced content.
 */
class SpecialPrice(
    val specialPriceCode: String?,
    val specialPriceHigh: Double,
    val specialPriceMin: Double,
    val specialPriceText: String,
    private val specialPriceDescription: String?,
    val specialPriceUrl: String?,
    val percentOff: String?
) {
    companion object {
        /**
         * High and min are both 67.98, so this is a single price. percentOff is held as the string
         * "20", not a number.
         */
        private val tsvPrice = SpecialPrice(
            specialPriceCode = "TSV",
            specialPriceHigh = 67.98,
            specialPriceMin = 67.98,
            specialPriceText = "$67.98",
            specialPriceDescription = "Today's Special Value",
            specialPriceUrl = "todaysspecialvalue",
            percentOff = "20"
        )

        /**
         * Returns the same shared instance each call; Pricing2's default pricing uses it.
         */
        @JvmStatic
        fun getTsvPrice(): SpecialPrice {
            return tsvPrice
        }

        /**
         * A ranged price: min 59.99 and high 99.99. The text shows both ends, and the optional
         * fields are null.
         */
        private val cpqPrice = SpecialPrice(
            specialPriceCode = "CPQ",
            specialPriceHigh = 99.99,
            specialPriceMin = 59.99,
            specialPriceText = "$59.99 - $99.99",
            specialPriceDescription = null,
            specialPriceUrl = null,
            percentOff = null
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialPrice) return false

        if (specialPriceCode != other.specialPriceCode) return false
        // compareTo uses total ordering for doubles, so NaN matches NaN and 0.0 differs from -0.0,
        // consistent with Double.hashCode.
        if (specialPriceHigh.compareTo(other.specialPriceHigh) != 0) return false
        if (specialPriceMin.compareTo(other.specialPriceMin) != 0) return false
        if (specialPriceText != other.specialPriceText) return false
        if (specialPriceDescription != other.specialPriceDescription) return false
        if (specialPriceUrl != other.specialPriceUrl) return false
        if (percentOff != other.percentOff) return false
        return true
    }

    override fun hashCode(): Int {
        var result = specialPriceCode?.hashCode() ?: 0
        result = 31 * result + specialPriceHigh.hashCode()
        result = 31 * result + specialPriceMin.hashCode()
        result = 31 * result + specialPriceText.hashCode()
        result = 31 * result + (specialPriceDescription?.hashCode() ?: 0)
        result = 31 * result + (specialPriceUrl?.hashCode() ?: 0)
        result = 31 * result + (percentOff?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SpecialPrice(specialPriceCode=$specialPriceCode, specialPriceHigh=$specialPriceHigh" +
                ", specialPriceMin=$specialPriceMin, specialPriceText=$specialPriceText" +
                ", specialPriceDescription=$specialPriceDescription, specialPriceUrl=$specialPriceUrl" +
                ", percentOff=$percentOff)"
    }
}
