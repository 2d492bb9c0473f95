package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias

/**
 * Members stay null when absent, which differs from an empty list under equality.
 */
internal data class ProductSetDTO(
    @FieldAlias("configuration")
    private val configuration: SetConfigurationDTO? = null,
    @FieldAlias("members")
    private val members: List<ProductSetMemberDTO>? = null
)
