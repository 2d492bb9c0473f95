/*
 * Gson model for a channel: a nullable channelId string and a nested programs object.
 */
package com.evtetra.model.product.iroa

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("channelId") private val channelId: String? = null,
    @SerializedName("programs") private val programs: Programs? = null
)
