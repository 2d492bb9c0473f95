package com.evtetra.common.model.dto.promotionalemailoptin

import app.serialization.c_2

/**
 * Nested under CategoryGroupDto; code and deliveryMethods are public, remaining fields private and
 * nullable.
 */
data class SubscriptionDto(
    @c_2("code")
    val code: String? = null,
    @c_2("description")
    private val description: String? = null,
    @c_2("displayText")
    private val displayText: String? = null,
    @c_2("sequence")
    private val sequence: Int? = null,
    @c_2("deliveryMethods")
    val deliveryMethods: List<DeliveryMethodDto>? = null,
)
