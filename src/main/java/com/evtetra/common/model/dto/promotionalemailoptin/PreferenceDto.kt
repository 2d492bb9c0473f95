/*
 * Top element of PromotionalEmailOptInDto.preferences; its public categories list starts the
 * descent through categories, groups and subscriptions down to delivery methods.
 */
package com.evtetra.common.model.dto.promotionalemailoptin

import com.google.gson.annotations.SerializedName

data class PreferenceDto(
    @SerializedName("code")
    private val code: String? = null,
    @SerializedName("displayText")
    private val displayText: String? = null,
    @SerializedName("sequence")
    private val sequence: Int? = null,
    @SerializedName("emailAddress")
    private val emailAddress: String? = null,
    @SerializedName("categories")
    val categories: List<CategoryDto>? = null,
)
