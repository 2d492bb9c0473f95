package com.evtetra.common.model.dto.promotionalemailoptin

import app.serialization.c_2

/**
 * Leaf of the preference tree; code and customerSubscribed are public, so callers read
 * subscription state here.
 */
data class DeliveryMethodDto(
    @c_2("code")
    val code: String? = null,
    @c_2("description")
    private val description: String? = null,
    @c_2("displayText")
    private val displayText: String? = null,
    @c_2("customerSubscribed")
    val customerSubscribed: Boolean? = null,
    @c_2("customerSubscribedOriginal")
    private val customerSubscribedOriginal: Boolean? = null,
)
