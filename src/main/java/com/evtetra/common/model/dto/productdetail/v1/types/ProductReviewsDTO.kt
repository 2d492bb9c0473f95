package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias
import java.math.BigDecimal

/**
 * Missing count defaults to 0, while a missing average stays null.
 */
internal data class ProductReviewsDTO(
    @FieldAlias("count")
    private val count: Int = 0,
    @FieldAlias("averageRating")
    private val averageRating: BigDecimal? = null
)
