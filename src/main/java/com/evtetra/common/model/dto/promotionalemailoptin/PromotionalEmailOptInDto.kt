package com.evtetra.common.model.dto.promotionalemailoptin

import app.serialization.c_2

/**
 * Root of the nested tree; preferences may be null when the key is missing.
 */
data class PromotionalEmailOptInDto(
    @c_2("preferences")
    val preferences: List<PreferenceDto>? = null,
)
