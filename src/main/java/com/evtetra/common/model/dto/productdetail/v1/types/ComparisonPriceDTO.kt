/*
 * Carries an optional minimum and maximum comparison price with a display message; BigDecimal
 * keeps JSON amounts exact.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ComparisonPriceDTO(
    @field:SerializedName("minimumPrice")
    val minimumPrice: BigDecimal? = null,
    @field:SerializedName("maximumPrice")
    val maximumPrice: BigDecimal? = null,
    @field:SerializedName("displayMessage")
    val displayMessage: String? = null
)
