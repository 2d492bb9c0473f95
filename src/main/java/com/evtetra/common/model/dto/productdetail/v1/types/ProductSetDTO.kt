/*
 * A product set: its configuration plus its member list, both null when absent from JSON.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName

internal data class ProductSetDTO(
    @SerializedName("configuration")
    private val configuration: SetConfigurationDTO? = null,
    @SerializedName("members")
    private val members: List<ProductSetMemberDTO>? = null
)
