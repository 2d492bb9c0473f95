/*
 * Delivery day with code, value and name, all nullable and required.
 */
package com.evtetra.common.model.dto.cart

data class DeliveryDayDTO(
        val code: String?,
        val value: String?,
        val name: String?
)
