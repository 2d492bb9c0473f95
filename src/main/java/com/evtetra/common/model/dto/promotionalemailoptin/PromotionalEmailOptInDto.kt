/*
 * Root of the opt-in JSON; preferences stays null when the key is absent.
 */
package com.evtetra.common.model.dto.promotionalemailoptin

import com.google.gson.annotations.SerializedName

data class PromotionalEmailOptInDto(
    @SerializedName("preferences")
    val preferences: List<PreferenceDto>? = null,
)
