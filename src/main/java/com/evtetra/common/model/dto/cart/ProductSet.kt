/*
 * Groups a product number with its variant axes and labels, all nullable.
 */
package com.evtetra.common.model.dto.cart

data class ProductSet(
        val productNumber: String? = null,
        val variantAxis: List<VariantAxis>? = null,
        val labelText: String? = null,
        val childLabel: String? = null
)
