/*
 * Holds one product's pricing as read from JSON by Gson, which matches each private field to the
 * key in its SerializedName and fills it by reflection, since no setters or constructor arguments
 * are declared. Fields left out of the JSON keep their initial value: null for the nullable ones,
 * false for the flag. Equality, hashing and the string form all cover the same seventeen fields in
 * the same order. Any field added here has to be added to equals, hashCode and toString together,
 * or equal objects could hash apart.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

internal class ProductPricingDTO {
    @SerializedName("currencyCode")
    private var currencyCode: String? = null

    /**
     * BigDecimal equality counts scale, so 10.0 and 10.00 make two otherwise identical instances
     * unequal. This holds for every BigDecimal field here.
     */
    @SerializedName("currentMinimumSellingPrice")
    private var currentMinimumSellingPrice: BigDecimal? = null

    @SerializedName("currentMaximumSellingPrice")
    private var currentMaximumSellingPrice: BigDecimal? = null

    @SerializedName("qvcMinimumPrice")
    private var qvcMinimumPrice: BigDecimal? = null

    @SerializedName("qvcMaximumPrice")
    private var qvcMaximumPrice: BigDecimal? = null

    @SerializedName("retailMinimumPrice")
    private var retailMinimumPrice: BigDecimal? = null

    @SerializedName("retailMaximumPrice")
    private var retailMaximumPrice: BigDecimal? = null

    @SerializedName("retailPriceReason")
    private var retailPriceReason: RetailPriceReasonDTO? = null

    @SerializedName("specialPriceType")
    private var specialPriceType: SpecialPriceTypeDTO? = null

    @SerializedName("baseMinimumPrice")
    private var baseMinimumPrice: BigDecimal? = null

    @SerializedName("baseMaximumPrice")
    private var baseMaximumPrice: BigDecimal? = null

    @SerializedName("basePriceText")
    private var basePriceText: String? = null

    /**
     * The list is compared element by element, in order, by the elements' own equals.
     */
    @SerializedName("productCreditTerms")
    private var productCreditTerms: List<ProductCreditTermsDTO>? = null

    /**
     * A plain Boolean rather than a nullable one, so an absent key reads as false and cannot be
     * told apart from an explicit false.
     */
    @SerializedName("isSupressQvcPriceIndicator")
    private var isSupressQvcPriceIndicator: Boolean = false

    @SerializedName("taxableStatus")
    private var taxableStatus: TaxableStatusDTO? = null

    @SerializedName("promotionalCode")
    private var promotionalCode: String? = null

    @SerializedName("comparisonPrice")
    private var comparisonPrice: ComparisonPriceDTO? = null

    /**
     * The class is final, so the is check only admits this exact type. The chain then returns
     * false at the first differing field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPricingDTO) return false

        if (currencyCode != other.currencyCode) return false
        if (currentMinimumSellingPrice != other.currentMinimumSellingPrice) return false
        if (currentMaximumSellingPrice != other.currentMaximumSellingPrice) return false
        if (qvcMinimumPrice != other.qvcMinimumPrice) return false
        if (qvcMaximumPrice != other.qvcMaximumPrice) return false
        if (retailMinimumPrice != other.retailMinimumPrice) return false
        if (retailMaximumPrice != other.retailMaximumPrice) return false
        if (retailPriceReason != other.retailPriceReason) return false
        if (specialPriceType != other.specialPriceType) return false
        if (baseMinimumPrice != other.baseMinimumPrice) return false
        if (baseMaximumPrice != other.baseMaximumPrice) return false
        if (basePriceText != other.basePriceText) return false
        if (productCreditTerms != other.productCreditTerms) return false
        if (isSupressQvcPriceIndicator != other.isSupressQvcPriceIndicator) return false
        if (taxableStatus != other.taxableStatus) return false
        if (promotionalCode != other.promotionalCode) return false
        if (comparisonPrice != other.comparisonPrice) return false

        return true
    }

    /**
     * Folds each field in the order used by equals, as result = 31 * result + fieldHash, with 0
     * for a null field. For example, an instance with every field null and the flag false hashes
     * to 1237 * 31^3 = 36851467. Here 1237 is the hash of false, and three fields follow the flag.
     */
    override fun hashCode(): Int {
        var result = currencyCode?.hashCode() ?: 0
        // The selling and QVC prices may be absent too
        result = 31 * result + (currentMinimumSellingPrice?.hashCode() ?: 0)
        result = 31 * result + (currentMaximumSellingPrice?.hashCode() ?: 0)
        result = 31 * result + (qvcMinimumPrice?.hashCode() ?: 0)
        result = 31 * result + (qvcMaximumPrice?.hashCode() ?: 0)
        result = 31 * result + (retailMinimumPrice?.hashCode() ?: 0)
        result = 31 * result + (retailMaximumPrice?.hashCode() ?: 0)
        result = 31 * result + (retailPriceReason?.hashCode() ?: 0)
        result = 31 * result + (specialPriceType?.hashCode() ?: 0)
        result = 31 * result + (baseMinimumPrice?.hashCode() ?: 0)
        result = 31 * result + (baseMaximumPrice?.hashCode() ?: 0)
        result = 31 * result + (basePriceText?.hashCode() ?: 0)
        result = 31 * result + (productCreditTerms?.hashCode() ?: 0)
        // The flag is not nullable, so it always contributes false's 1237 or true's 1231, never 0.
        result = 31 * result + isSupressQvcPriceIndicator.hashCode()
        result = 31 * result + (taxableStatus?.hashCode() ?: 0)
        result = 31 * result + (promotionalCode?.hashCode() ?: 0)
        result = 31 * result + (comparisonPrice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field, nulls as "null", so it shows the full pricing state.
        return "ProductPricingDTO(currencyCode=$currencyCode, currentMinimumSellingPrice=$currentMinimumSellingPrice, currentMaximumSellingPrice=$currentMaximumSellingPrice, qvcMinimumPrice=$qvcMinimumPrice, qvcMaximumPrice=$qvcMaximumPrice, retailMinimumPrice=$retailMinimumPrice, retailMaximumPrice=$retailMaximumPrice, retailPriceReason=$retailPriceReason, specialPriceType=$specialPriceType, baseMinimumPrice=$baseMinimumPrice, baseMaximumPrice=$baseMaximumPrice, basePriceText=$basePriceText, productCreditTerms=$productCreditTerms, isSupressQvcPriceIndicator=$isSupressQvcPriceIndicator, taxableStatus=$taxableStatus, promotionalCode=$promotionalCode, comparisonPrice=$comparisonPrice)"
    }
}
