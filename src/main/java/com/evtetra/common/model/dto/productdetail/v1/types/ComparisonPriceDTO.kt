package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Optional price range with a message; no ordering between minimum and maximum is enforced.
 */
data class ComparisonPriceDTO(
    @field:FieldAlias("minimumPrice")
    val minimumPrice: BigDecimal? = null,
    @field:FieldAlias("maximumPrice")
    val maximumPrice: BigDecimal? = null,
    @field:FieldAlias("displayMessage")
    val displayMessage: String? = null
)
