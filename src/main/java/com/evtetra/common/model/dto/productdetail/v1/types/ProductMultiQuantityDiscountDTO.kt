package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias
import java.math.BigDecimal

/**
 * Nothing here ties value to type; currencyCode and value may each be null independently.
 */
data class ProductMultiQuantityDiscountDTO(
    @FieldAlias("type")
    val type: ProductMultiQuantityDiscountTypeDTO? = null,
    @FieldAlias("value")
    val value: BigDecimal? = null,
    @FieldAlias("currencyCode")
    val currencyCode: String? = null,
    @FieldAlias("text")
    val text: String? = null
)
