package com.evtetra.common.model.dto.promotionalemailoptin

import app.serialization.c_2

/**
 * One level below CategoryDto; only subscriptions is exposed, other fields stay private and
 * nullable.
 */
data class CategoryGroupDto(
    @c_2("code")
    private val code: String? = null,
    @c_2("description")
    private val description: String? = null,
    @c_2("displayText")
    private val displayText: String? = null,
    @c_2("sequence")
    private val sequence: Int? = null,
    @c_2("subscriptions")
    val subscriptions: List<SubscriptionDto>? = null,
)
