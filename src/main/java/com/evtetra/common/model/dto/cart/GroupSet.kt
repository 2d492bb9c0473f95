/*
 * Pairs a configuration with ProductSet entries; configuration is mapped through
 * EmptyStringAsNullTypeAdapter instead of Gson's default.
 */
package com.evtetra.common.model.dto.cart

import com.google.gson.annotations.JsonAdapter
import com.evtetra.common.model.jsonadapter.EmptyStringAsNullTypeAdapter

data class GroupSet(
    @JsonAdapter(EmptyStringAsNullTypeAdapter::class)
    val configuration: String? = null,
    val setProducts: List<ProductSet>? = null
)
