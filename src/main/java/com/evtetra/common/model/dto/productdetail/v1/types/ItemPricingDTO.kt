package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Pricing for one item. It has no equals or hashCode override, so it compares by identity, and
 * ItemDTO equality only holds when both share the same pricing instance or both have none.
 */
class ItemPricingDTO(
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
