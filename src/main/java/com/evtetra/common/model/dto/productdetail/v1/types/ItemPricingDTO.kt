package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.c_2
import java.math.BigDecimal

/**
 * Pricing for one item. It has no equals or hashCode override, so it compares by identity, and
 * ItemDTO equality only holds when both share the same pricing instance or both have none.
 */
class ItemPricingDTO(
    @c_2("currentSellingPrice")
    private val currentSellingPrice: BigDecimal? = null,
    @c_2("qvcPrice")
    private val qvcPrice: BigDecimal? = null,
    @c_2("retailPrice")
    private val retailPrice: BigDecimal? = null,
    @c_2("basePrice")
    private val basePrice: BigDecimal? = null,
    @c_2("itemCreditTerms")
    private val itemCreditTerms: ItemCreditTermsDTO? = null,
    @c_2("markdownFlag")
    private val isMarkdownFlag: Boolean = false,
    @c_2("comparisonPrice")
    private val comparisonPrice: ItemComparisonPriceDTO? = null,
)
