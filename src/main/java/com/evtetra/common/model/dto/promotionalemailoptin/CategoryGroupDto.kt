package com.evtetra.common.model.dto.promotionalemailoptin

import app.serialization.FieldAlias

/**
 * One level below CategoryDto; only subscriptions is exposed, other fields stay private and
 * nullable.
 */
data class CategoryGroupDto(
    @FieldAlias("code")
    private val code: String? = null,
    @FieldAlias("description")
    private val description: String? = null,
    @FieldAlias("displayText")
    private val displayText: String? = null,
    @FieldAlias("sequence")
    private val sequence: Int? = null,
    @FieldAlias("subscriptions")
    val subscriptions: List<SubscriptionDto>? = null,
)
