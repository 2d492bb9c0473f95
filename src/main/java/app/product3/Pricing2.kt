/*
 * Holds a product's prices as Gson reads them from JSON. These are minimum and maximum ranges for
 * the current selling, QVC, retail and base prices, along with currency, tax status, promotion
 * code, comparison price and a list of credit terms. Each property takes its value from the JSON
 * key named in its annotation.
 */
package app.product3

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Current selling and QVC ranges are declared non-null, while retail and base ranges may be null.
 * The suppress flag reads either key spelling, and an absent Boolean ends up false.
 */
data class Pricing2(
    @SerializedName("currencyCode") var currencyCode: String?,
    @SerializedName("currentMinimumSellingPrice") var currentMinimumSellingPrice: BigDecimal,
    @SerializedName("currentMaximumSellingPrice") var currentMaximumSellingPrice: BigDecimal,
    @SerializedName("qvcMinimumPrice") var qvcMinimumPrice: BigDecimal,
    @SerializedName("qvcMaximumPrice") var qvcMaximumPrice: BigDecimal,
    @SerializedName("retailMinimumPrice") var retailMinimumPrice: BigDecimal?,
    @SerializedName("retailMaximumPrice") var retailMaximumPrice: BigDecimal?,
    @SerializedName("retailPriceReason") var retailPriceReason: RetailPriceReason?,
    @SerializedName("specialPriceType") var specialPriceType: SpecialPriceType2?,
    @SerializedName("baseMinimumPrice") var baseMinimumPrice: BigDecimal?,
    @SerializedName("baseMaximumPrice") var baseMaximumPrice: BigDecimal?,
    @SerializedName("basePriceText") var basePriceText: String?,
    @SerializedName("productCreditTerms") var productCreditTerms: List<ProductCreditTerms>?,
    @SerializedName(value = "isSupressQvcPriceIndicator", alternate = ["suppressQvcPriceIndicator"]) var isSupressQvcPriceIndicator: Boolean,
    @SerializedName("taxableStatus") var taxableStatus: TaxStatus?,
    @SerializedName("promotionalCode") var promotionalCode: String?,
    @SerializedName("comparisonPrice") var comparisonPrice: ComparisonPrice?
)
