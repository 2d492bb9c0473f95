package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.c_2

import java.math.BigDecimal

/**
 * Optional price range with a message; no ordering between minimum and maximum is enforced.
 */
data class ComparisonPriceDTO(
    @field:c_2("minimumPrice")
    val minimumPrice: BigDecimal? = null,
    @field:c_2("maximumPrice")
    val maximumPrice: BigDecimal? = null,
    @field:c_2("displayMessage")
    val displayMessage: String? = null
)
