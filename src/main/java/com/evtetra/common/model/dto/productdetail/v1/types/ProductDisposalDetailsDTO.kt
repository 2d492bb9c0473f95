package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias

/**
 * Both fields default to null, so either may be missing independently.
 */
data class ProductDisposalDetailsDTO(
    @FieldAlias("text")
    val text: String? = null,
    @FieldAlias("url")
    val url: String? = null,
)
