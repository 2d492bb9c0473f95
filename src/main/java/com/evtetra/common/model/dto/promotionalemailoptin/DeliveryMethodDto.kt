/*
 * Leaf of the opt-in tree under SubscriptionDto.deliveryMethods, where only code and
 * customerSubscribed can be read from outside.
 */
package com.evtetra.common.model.dto.promotionalemailoptin

import com.google.gson.annotations.SerializedName

data class DeliveryMethodDto(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("displayText")
    private val displayText: String? = null,
    @SerializedName("customerSubscribed")
    val customerSubscribed: Boolean? = null,
    @SerializedName("customerSubscribedOriginal")
    private val customerSubscribedOriginal: Boolean? = null,
)
