/*
 * One variant axis: code, type, name and ranking, each nullable and null by default.
 */
package com.evtetra.common.model.dto.cart

import com.google.gson.annotations.JsonAdapter
import com.evtetra.common.model.jsonadapter.EmptyStringAsNullTypeAdapter

data class VariantAxis(
        @JsonAdapter(EmptyStringAsNullTypeAdapter::class)
        val variantCode: String? = null,
        @JsonAdapter(EmptyStringAsNullTypeAdapter::class)
        val variantType: String? = null,
        @JsonAdapter(EmptyStringAsNullTypeAdapter::class)
        val variantName: String? = null,
        val ranking: Int? = null
)
