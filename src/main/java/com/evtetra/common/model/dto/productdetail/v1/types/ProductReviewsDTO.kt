/*
 * Review summary for a product; an absent count stays 0 and an absent rating null.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

internal data class ProductReviewsDTO(
    @SerializedName("count")
    private val count: Int = 0,
    @SerializedName("averageRating")
    private val averageRating: BigDecimal? = null
)
