/*
 * One subscription within CategoryGroupDto.subscriptions; code and deliveryMethods are public, the
 * latter leading to DeliveryMethodDto, while the other fields stay private and null when absent.
 */
package com.evtetra.common.model.dto.promotionalemailoptin

import com.google.gson.annotations.SerializedName

data class SubscriptionDto(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("displayText")
    private val displayText: String? = null,
    @SerializedName("sequence")
    private val sequence: Int? = null,
    @SerializedName("deliveryMethods")
    val deliveryMethods: List<DeliveryMethodDto>? = null,
)
