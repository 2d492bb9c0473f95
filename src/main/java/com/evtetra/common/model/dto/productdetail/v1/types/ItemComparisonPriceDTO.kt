package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.c_2

import java.math.BigDecimal

/**
 * Single comparison price and its message, both optional.
 */
data class ItemComparisonPriceDTO(
    @field:c_2("price")
    val price: BigDecimal? = null,
    @field:c_2("displayMessage")
    val displayMessage: String? = null
)
