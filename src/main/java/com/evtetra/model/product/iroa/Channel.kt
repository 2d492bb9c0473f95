package com.evtetra.model.product.iroa

import app.serialization.FieldAlias

/**
 * Both fields are optional, so a payload missing either key still maps, leaving the field null.
 */
data class Channel(
    @FieldAlias("channelId") private val channelId: String? = null,
    @FieldAlias("programs") private val programs: Programs? = null
)
