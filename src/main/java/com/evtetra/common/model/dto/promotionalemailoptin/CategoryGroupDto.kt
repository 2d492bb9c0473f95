/*
 * One group inside a CategoryDto, filled by Gson from the JSON keys; its public subscriptions list
 * leads on to SubscriptionDto, and any absent key leaves its field null.
 */
package com.evtetra.common.model.dto.promotionalemailoptin

import com.google.gson.annotations.SerializedName

data class CategoryGroupDto(
    @SerializedName("code")
    private val code: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("displayText")
    private val displayText: String? = null,
    @SerializedName("sequence")
    private val sequence: Int? = null,
    @SerializedName("subscriptions")
    val subscriptions: List<SubscriptionDto>? = null,
)
