/*
 * Delivery time as a code-value pair, both nullable and required.
 */
package com.evtetra.common.model.dto.cart

data class DeliveryTimeDTO(
        val code: String?,
        val value: String?
)
