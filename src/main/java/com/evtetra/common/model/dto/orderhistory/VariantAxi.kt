package com.evtetra.common.model.dto.orderhistory

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so callers ordering entries by ranking must handle a missing rank.
 */
data class VariantAxi(
    @field:FieldAlias("ranking")
    var ranking: Int? = null,
    @field:FieldAlias("variantCode")
    var variantCode: String? = null,
    @field:FieldAlias("variantName")
    var variantName: String? = null,
    @field:FieldAlias("variantType")
    var variantType: String? = null
)
