package com.evtetra.common.model.dto.promotionalemailoptin

import app.serialization.FieldAlias

/**
 * Nested under CategoryGroupDto; code and deliveryMethods are public, remaining fields private and
 * nullable.
 */
data class SubscriptionDto(
    @FieldAlias("code")
    val code: String? = null,
    @FieldAlias("description")
    private val description: String? = null,
    @FieldAlias("displayText")
    private val displayText: String? = null,
    @FieldAlias("sequence")
    private val sequence: Int? = null,
    @FieldAlias("deliveryMethods")
    val deliveryMethods: List<DeliveryMethodDto>? = null,
)
