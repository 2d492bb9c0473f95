package com.evtetra.common.model.dto.promotionalemailoptin

import app.serialization.FieldAlias

/**
 * Leaf of the preference tree; code and customerSubscribed are public, so callers read
 * subscription state here.
 */
data class DeliveryMethodDto(
    @FieldAlias("code")
    val code: String? = null,
    @FieldAlias("description")
    private val description: String? = null,
    @FieldAlias("displayText")
    private val displayText: String? = null,
    @FieldAlias("customerSubscribed")
    val customerSubscribed: Boolean? = null,
    @FieldAlias("customerSubscribedOriginal")
    private val customerSubscribedOriginal: Boolean? = null,
)
