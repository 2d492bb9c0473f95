package com.evtetra.model.product.iroa

import app.serialization.FieldAlias

/**
 * A missing channel key leaves channel null instead of failing the mapping.
 */
data class IroaModel(
    @FieldAlias("channel") private val channel: Channel? = null
)
