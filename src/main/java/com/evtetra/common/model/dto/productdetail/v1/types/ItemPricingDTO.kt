package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Pricing for one item. It compares by value, and
 * ItemDTO equality holds when both have equal pricing or both have none.
 */
data class ItemPricingDTO(
    @SerializedName("currentSellingPrice")
    private val currentSellingPrice: BigDecimal? = null,
    @SerializedName("qvcPrice")
    private val qvcPrice: BigDecimal? = null,
    @SerializedName("retailPrice")
    private val retailPrice: BigDecimal? = null,
    @SerializedName("basePrice")
    private val basePrice: BigDecimal? = null,
    @SerializedName("itemCreditTerms")
    private val itemCreditTerms: ItemCreditTermsDTO? = null,
    @SerializedName("markdownFlag")
    private val isMarkdownFlag: Boolean = false,
    @SerializedName("comparisonPrice")
    private val comparisonPrice: ItemComparisonPriceDTO? = null,
)
