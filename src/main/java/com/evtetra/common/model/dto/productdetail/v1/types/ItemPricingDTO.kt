package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias
import java.math.BigDecimal

/**
 * Pricing for one item. It has no equals or hashCode override, so it compares by identity, and
 * ItemDTO equality only holds when both share the same pricing instance or both have none.
 */
class ItemPricingDTO(
    @FieldAlias("currentSellingPrice")
    private val currentSellingPrice: BigDecimal? = null,
    @FieldAlias("qvcPrice")
    private val qvcPrice: BigDecimal? = null,
    @FieldAlias("retailPrice")
    private val retailPrice: BigDecimal? = null,
    @FieldAlias("basePrice")
    private val basePrice: BigDecimal? = null,
    @FieldAlias("itemCreditTerms")
    private val itemCreditTerms: ItemCreditTermsDTO? = null,
    @FieldAlias("markdownFlag")
    private val isMarkdownFlag: Boolean = false,
    @FieldAlias("comparisonPrice")
    private val comparisonPrice: ItemComparisonPriceDTO? = null,
)
