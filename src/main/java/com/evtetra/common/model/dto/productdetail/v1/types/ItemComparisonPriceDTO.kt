/*
 * Holds a single comparison price with its display message, each null when absent from the JSON.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ItemComparisonPriceDTO(
    @field:SerializedName("price")
    val price: BigDecimal? = null,
    @field:SerializedName("displayMessage")
    val displayMessage: String? = null
)
