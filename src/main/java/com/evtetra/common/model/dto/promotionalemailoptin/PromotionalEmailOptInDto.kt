package com.evtetra.common.model.dto.promotionalemailoptin

import app.serialization.FieldAlias

/**
 * Root of the nested tree; preferences may be null when the key is missing.
 */
data class PromotionalEmailOptInDto(
    @FieldAlias("preferences")
    val preferences: List<PreferenceDto>? = null,
)
